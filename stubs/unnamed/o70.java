// Stand-in for Compose's maybeCachedBoxMeasurePolicy under its minified name.
package unnamed;

public final class o70 {
    public static ColumnMeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicies.measure(alignment, propagateMinConstraints);
    }
}
