// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class BoxMeasurePolicies {
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
