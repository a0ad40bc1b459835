// Stand-in for Compose foundation's box measure policy.
package unnamed;

public final class BoxLayouts {
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new ColumnMeasurePolicy(null, alignment);
    }

    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
