package unnamed;

import android.content.Context;
import android.view.View;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The player view's AndroidView callbacks: kind 0 makes the view for the player, kind 1 sets the player on it. */
public final class PlayerViewCallbacks implements Function1 {
    public final int kind;
    public final Player player;

    public PlayerViewCallbacks(int kind, Player player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            View view = new View((Context) arg);
            view.setTag(player);
            return view;
        }
        ((View) arg).setTag(player);
        return Unit.INSTANCE;
    }
}
