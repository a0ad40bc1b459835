// Stand-in for Compose's RowMeasurePolicy: kept on the node as data, nothing is measured.
package unnamed;

public final class RowMeasurePolicy implements RowPolicy, ak5 {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;

    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
