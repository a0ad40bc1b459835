// Stand-in for Compose UI's lazy initializers, by kind: 11 makes AndroidUiDispatcher.Main, the dispatcher of the main thread's frames.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // First used on the main thread, whose Choreographer it takes.
        return new ChoreographerFrameDispatcher(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
    }
}
