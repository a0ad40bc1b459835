// Stand-in for Compose's rowMeasurePolicy and columnMeasurePolicy under the owner some screens call them on.
package unnamed;

public final class ColumnMeasure {
    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // Makes a new policy on every call; Compose's rowMeasurePolicy reuses a default or
        // remembers one.
        return new RowMeasurePolicy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy measure(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy policy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return measure(arrangement, alignment, composer, changed);
    }
}
