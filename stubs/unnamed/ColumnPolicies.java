// Stand-in for Compose foundation's columnMeasurePolicy under the translator screen's name.
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
