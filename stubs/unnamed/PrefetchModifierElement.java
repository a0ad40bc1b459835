// Stand-in for Compose foundation's TraversablePrefetchStateModifierElement.
package unnamed;

public final class PrefetchModifierElement {
    public final PrefetchState state;

    public PrefetchModifierElement(PrefetchState state) {
        this.state = state;
    }
}
