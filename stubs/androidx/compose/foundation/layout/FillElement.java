// Stand-in for Compose foundation's FillElement (fillMaxSize/Width/Height): a one-element modifier kept as data.
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class FillElement extends Modifier {
    /** 1 width, 2 height, 3 both. */
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    /** fillMaxWidth(fraction). */
    public FillElement(float fraction) {
        this(1, fraction);
    }
}
