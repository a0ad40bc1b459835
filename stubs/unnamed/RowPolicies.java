// Stand-in for Compose foundation's rowMeasurePolicy under the names the consumption screen (rowPolicy) and ComposeRenderer
// (measurePolicy) call it by: ColumnMeasure.rowPolicy.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasure.rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
