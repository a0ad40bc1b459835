// Stand-in for ConstraintLayout compose's scope reference holder.
package unnamed;

public final class ScopeRefs {
    public final Object scope;

    public ScopeRefs(Object scope) {
        this.scope = scope;
    }
}
