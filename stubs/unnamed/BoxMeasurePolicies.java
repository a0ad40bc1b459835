// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class BoxMeasurePolicies {
    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }

    /** A box's measure policy (rememberBoxMeasurePolicy): its alignment, kept as data. */
    public static ColumnMeasurePolicy measure(Object alignment, boolean propagateMinConstraints) {
        return new ColumnMeasurePolicy(null, alignment);
    }
}
