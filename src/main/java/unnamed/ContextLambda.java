package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/** Opens a system settings screen from a context; kind 8: the text-to-speech settings, where voices are installed. */
public final class ContextLambda implements NoArgCallback {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        context.startActivity(new Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
