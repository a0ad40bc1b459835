// Stand-in for Compose foundation's text touch-mode state.
package unnamed;

public final class TouchState {
    public final boolean touchMode;

    public TouchState(boolean touchMode) {
        this.touchMode = touchMode;
    }
}
