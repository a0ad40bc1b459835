// Stand-in for Compose foundation's FillElement (fillMaxSize/Width/Height), kept as data.
package androidx.compose.foundation.layout;

public final class FillElement {
    /** 1 width, 2 height, 3 both. */
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
