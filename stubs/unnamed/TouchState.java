// Stand-in for Compose foundation's text touch-mode state.
package unnamed;

public final class TouchState {
    public final boolean touchMode;
    /** pointerInteropFilter's dispatch mode: 2 when the handler took the down event, 3 when not. */
    public int mode;

    public TouchState(boolean touchMode) {
        this.touchMode = touchMode;
    }
}
