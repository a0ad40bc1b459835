// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowMeasurePolicies {
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasure.rowPolicy(arrangement, alignment, composer, changed);
    }
}
