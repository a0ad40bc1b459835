// Stand-in for ConstraintLayout compose's LayoutReference: a reference by id.
package unnamed;

public class RefBase {
    public final Object id;

    public RefBase(Object id) {
        this.id = id;
    }

    public Object getId() {
        return id;
    }
}
