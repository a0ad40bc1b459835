// Stand-in for Compose foundation's rowMeasurePolicy under the consumption screen's name: ColumnMeasure.rowPolicy.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasure.rowPolicy(arrangement, alignment, composer, changed);
    }
}
