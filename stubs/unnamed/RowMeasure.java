// Stand-in for Compose's rowMeasurePolicy under the owner and names some screens call it by.
package unnamed;

public final class RowMeasure {
    public static RowMeasurePolicy measure(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasure.rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy policy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return measure(arrangement, alignment, composer, changed);
    }
}
