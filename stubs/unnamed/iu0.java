// Stand-in for Compose's columnMeasurePolicy under its minified name.
package unnamed;

public final class iu0 {
    public static ColumnMeasurePolicy a(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
