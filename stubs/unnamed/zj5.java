// Stand-in for Compose's rowMeasurePolicy under its minified name.
package unnamed;

public final class zj5 {
    public static RowMeasurePolicy a(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasure.rowPolicy(arrangement, alignment, composer, changed);
    }
}
