// Stand-in for Compose foundation's columnMeasurePolicy.
package unnamed;

public final class ColumnLayouts {
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Makes a new policy on every call; Compose remembers it in the composition.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
