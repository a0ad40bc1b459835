// Stand-in for Compose foundation's FillElement (fillMaxWidth), kept in the chain as data.
package androidx.compose.foundation.layout;

public final class FillElement {
    public final float fraction;

    public FillElement(float fraction) {
        this.fraction = fraction;
    }
}
