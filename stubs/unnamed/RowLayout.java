// Stand-in for Compose's rowMeasurePolicy under another name the screens use.
package unnamed;

public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
