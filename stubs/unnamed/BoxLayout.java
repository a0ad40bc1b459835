// Stand-in for Compose foundation's Box under the name the recording screens call: BoxLayouts' policy and empty box.
package unnamed;

public final class BoxLayout {
    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(ModifierFactory modifier, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
