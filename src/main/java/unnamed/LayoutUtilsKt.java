/*
 * Compose layout helpers. Two modifiers call BackgroundDecorator.apply with fixed arguments, one
 * with a brush and one without. A bounds function places a narrow indicator at a slot's left edge
 * and mirrors it horizontally when z is set.
 */
package unnamed;

public abstract class LayoutUtilsKt {
    public static final Modifier withBackgroundBrush(Modifier modifier2, BrushValue brushValue) {
        return BackgroundDecorator.apply(modifier2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, brushValue, true, 0L, 0L, 1042431);
    }

    public static final Modifier withoutBackground(Modifier modifier2) {
        return BackgroundDecorator.apply(modifier2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044479);
    }

    /**
     * The indicator width is 2 converted by toPx. With left 10, a width of 4 and i2 100, it spans
     * 10 to 14, or 86 to 90 when z mirrors it against i2. Without a provider it starts from
     * RectBounds.EMPTY.
     */
    public static final RectBounds computeIndicatorBounds(AlignedDrawable alignedDrawable, int i, LayoutSlot layoutSlot, IndicatorProvider indicatorProvider, boolean z, int i2) {
        RectBounds normalized = indicatorProvider != null ? indicatorProvider.computeBounds(layoutSlot.layout.get(i)) : RectBounds.EMPTY;
        int toPx = (int) alignedDrawable.toPx(2.0f);
        float left = normalized.left;
        float f = z ? i2 - left - toPx : left;
        float f1 = z ? i2 - left : toPx + left;
        return new RectBounds(f, normalized.top, f1, normalized.bottom);
    }
}
