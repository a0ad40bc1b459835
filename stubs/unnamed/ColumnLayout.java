// Stand-in for Compose's columnMeasurePolicy under another name the screens use.
package unnamed;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
