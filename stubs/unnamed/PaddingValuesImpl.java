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
}
