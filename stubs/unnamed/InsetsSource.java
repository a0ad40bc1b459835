// Stand-in for Compose foundation's WindowInsets: the window's insets in pixels; the stand-in window has none.
package unnamed;

public interface InsetsSource {
    InsetsSource NONE = new InsetsSource() {
    };

    default int left(SlotMeasureScope scope, qd3 direction) {
        return 0;
    }

    default int top(SlotMeasureScope scope) {
        return 0;
    }

    default int right(SlotMeasureScope scope, qd3 direction) {
        return 0;
    }

    default int bottom(SlotMeasureScope scope) {
        return 0;
    }
}
