// Stand-in for ConstraintLayout compose's HorizontalAnchor of a helper.
package unnamed;

public final class AnchorRef {
    public final Object id;
    public final int index;
    public final RefBase reference;

    public AnchorRef(Object id, int index, RefBase reference) {
        this.id = id;
        this.index = index;
        this.reference = reference;
    }
}
