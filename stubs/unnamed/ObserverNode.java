// Stand-in for Compose UI's ObserverNodeOwnerScope: a node that refreshes while it is linked.
package unnamed;

public final class ObserverNode {
    public boolean linked = true;
    public final Refreshable node;

    public ObserverNode(Refreshable node) {
        this.node = node;
    }

    public boolean isLinked() {
        return linked;
    }

    /** The observed node's refresh (onObservedReadsChanged). */
    public interface Refreshable {
        void refresh();
    }
}
