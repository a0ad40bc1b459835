// Stand-in for Compose UI's AndroidUiDispatcher.CurrentThread (kind 4): a frame dispatcher for each looper thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Each looper thread lazily gets its own frame dispatcher; threads without a Looper throw.
 */
public final class DispatcherThreadLocal extends ThreadLocal<ChoreographerFrameDispatcher> {
    public final int kind;

    public DispatcherThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected ChoreographerFrameDispatcher initialValue() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
        }
        return new ChoreographerFrameDispatcher(Choreographer.getInstance(), new Handler(looper));
    }
}
