// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class ColumnMeasure {
    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
