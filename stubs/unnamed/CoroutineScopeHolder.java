// Stand-in for ConstraintLayout compose's ConstrainedLayoutReference.
package unnamed;

public final class CoroutineScopeHolder extends RefBase {
    public CoroutineScopeHolder(Object id) {
        super(id);
    }
}
