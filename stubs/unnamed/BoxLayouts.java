// Stand-in for Compose foundation's box measure policy.
package unnamed;

public final class BoxLayouts {
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, while Compose's box passes minimum constraints
        // on to children.
        return new ColumnMeasurePolicy(null, alignment);
    }

    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void box(ModifierFactory modifier, Composer composer, int changed) {
        Layouts.emit(composer, modifier, () -> kotlin.Unit.INSTANCE);
    }
}
