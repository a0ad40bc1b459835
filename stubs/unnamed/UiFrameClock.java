// Stand-in for Compose UI's AndroidUiFrameClock: the frame clock of a dispatcher's Choreographer (nothing animates here, so it only keeps them).
package unnamed;

import android.view.Choreographer;

public final class UiFrameClock {
    public final Choreographer choreographer;
    public final ChoreographerFrameDispatcher dispatcher;

    public UiFrameClock(Choreographer choreographer, ChoreographerFrameDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
