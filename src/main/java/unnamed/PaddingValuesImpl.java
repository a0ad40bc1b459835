/*
 * Holds four padding values and answers side queries. measureStart and measureEnd swap start and
 * end when the direction is not qd3.Ltr, getMaximumSize returns top and getMinimumSize returns
 * bottom. The constructor stores all four values before checking them. equals, hashCode and
 * toString each cover all four through DpMath and ComposeIntrinsics helpers.
 */
package unnamed;

public class PaddingValuesImpl implements LayoutSizeSource {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // The non-short-circuit & evaluates all four comparisons. A NaN fails its comparison just
        // as a negative value does, so (0, -1, 0, 0) reaches Requirements.a with the message.
        if (!((f >= 0.0f) & (f2 >= 0.0f) & (f3 >= 0.0f) & (f4 >= 0.0f))) {
            Requirements.a("Padding must be non-negative");
        }
    }

    @Override
    public final float getMinimumSize() {
        return this.bottom;
    }

    @Override
    public final float measureStart(qd3 direction) {
        // Only qd3.Ltr returns start; any other direction returns end, so with start 4 and end 8
        // the result is 8.
        return direction == qd3.Ltr ? this.start : this.end;
    }

    @Override
    public final float measureEnd(qd3 direction) {
        return direction == qd3.Ltr ? this.end : this.start;
    }

    @Override
    public final float getMaximumSize() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValuesImpl) {
            PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
            // Fields are compared pairwise through DpMath.b, not with ==, and any object that is
            // not a PaddingValuesImpl is unequal.
            if (DpMath.b(this.start, paddingValuesImpl.start) && DpMath.b(this.top, paddingValuesImpl.top) && DpMath.b(this.end, paddingValuesImpl.end) && DpMath.b(this.bottom, paddingValuesImpl.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes start, top, end and bottom in that order, with factor 31 through
        // ComposeIntrinsics.b, matching the four fields that equals compares.
        return Float.hashCode(this.bottom) + ComposeIntrinsics.b(this.end, ComposeIntrinsics.b(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String startText = DpMath.c(this.start);
        String topText = DpMath.c(this.top);
        String endText = DpMath.c(this.end);
        String bottomText = DpMath.c(this.bottom);
        return ComposeIntrinsics.k(ComposeIntrinsics.m("PaddingValues(start=", startText, ", top=", topText, ", end="), endText, ", bottom=", bottomText, ")");
    }
}
