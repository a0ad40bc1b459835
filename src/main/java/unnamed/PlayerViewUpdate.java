/*
 * Stores the player, modifier and flags of a playerView call so that call can run again with a new
 * composer. The kind given to the constructor is kept in a field; invoke calls playerView the same
 * way whatever it holds.
 */
package unnamed;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** playerView's restart block (kind 0): runs it again with its player and modifier. */
public final class PlayerViewUpdate implements Function2 {
    public final Player player;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public PlayerViewUpdate(Player player, ModifierFactory modifier, int changed, int kind) {
        this.player = player;
        // Casts the ModifierFactory to Modifier, so building this with a factory that is not a
        // Modifier throws ClassCastException.
        this.modifier = (Modifier) modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        CaptureComposables.playerView(player, modifier, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
