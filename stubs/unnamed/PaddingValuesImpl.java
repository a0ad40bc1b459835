// Stand-in for Compose foundation's PaddingValues with four sides.
package unnamed;

public final class PaddingValuesImpl implements LayoutSizeSource {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float getMinimumSize() {
        return top;
    }

    @Override
    public float measureStart(qd3 direction) {
        return direction == qd3.Ltr ? start : end;
    }

    @Override
    public float measureEnd(qd3 direction) {
        return direction == qd3.Ltr ? end : start;
    }

    @Override
    public float getMaximumSize() {
        return bottom;
    }

    /** Equal sides are equal padding, so a scaffold that publishes the same padding again changes nothing. */
    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValuesImpl && ((PaddingValuesImpl) other).start == start && ((PaddingValuesImpl) other).top == top
                && ((PaddingValuesImpl) other).end == end && ((PaddingValuesImpl) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {start, top, end, bottom});
    }
}
