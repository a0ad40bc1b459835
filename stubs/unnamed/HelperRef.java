// Stand-in for ConstraintLayout compose's helper reference (a barrier or guideline).
package unnamed;

public final class HelperRef extends RefBase {
    public HelperRef(int id) {
        super(id);
    }
}
