// Stand-in for Compose foundation's columnMeasurePolicy under the translator and consumption screens' names.
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same policy under the name the consumption screen calls. */
    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
