/*
 * Serves a ChoreographerFrameDispatcher both as a Choreographer frame callback and as a Runnable
 * posted to its handler. Each path first drains the host's queue. doFrame swaps the pending and
 * spare callback lists under the host lock, then runs the swapped-out batch outside the lock. run
 * unregisters the frame callback and clears frameScheduled when nothing is pending.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final ChoreographerFrameDispatcher host;

    public FrameCallbackDispatcher(ChoreographerFrameDispatcher host) {
        this.host = host;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Drops any posted run of this object, since the frame drains the queue itself.
        this.host.handler.removeCallbacks(this);
        host.drainQueue();
        ChoreographerFrameDispatcher choreographerFrameDispatcher = host;
        ArrayList finishedFrameCallbacks;
        synchronized (choreographerFrameDispatcher.lock) {
            if(choreographerFrameDispatcher.frameScheduled) {
                choreographerFrameDispatcher.frameScheduled = false;
                // The swap lets new callbacks go into the other list while this batch runs without
                // the lock. The batch is cleared afterwards and becomes the spare list next time.
                finishedFrameCallbacks = choreographerFrameDispatcher.pendingCallbacks;
                choreographerFrameDispatcher.pendingCallbacks = choreographerFrameDispatcher.pendingFrames;
                choreographerFrameDispatcher.pendingFrames = finishedFrameCallbacks;
            } else {
                // No frame was scheduled, so no callbacks are run.
                return;
            }
        }
        int size = finishedFrameCallbacks.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) finishedFrameCallbacks.get(i)).doFrame(frameTimeNanos);
        }
        finishedFrameCallbacks.clear();
    }

    @Override
    public final void run() {
        host.drainQueue();
        ChoreographerFrameDispatcher choreographerFrameDispatcher2 = host;
        synchronized (choreographerFrameDispatcher2.lock) {
            if (choreographerFrameDispatcher2.pendingCallbacks.isEmpty()) {
                choreographerFrameDispatcher2.choreographer.removeFrameCallback(this);
                choreographerFrameDispatcher2.frameScheduled = false;
            }
        }
    }
}
