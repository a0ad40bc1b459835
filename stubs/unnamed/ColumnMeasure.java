// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class ColumnMeasure {
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
