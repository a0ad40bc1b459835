// Stand-in for Compose foundation's rememberBoxMeasurePolicy.
package unnamed;

public final class BoxKt {
    public static MeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Builds a new policy on each call, while Compose remembers it.
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
