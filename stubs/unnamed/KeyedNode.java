// Stand-in for Compose UI's ModifierNodeElement: makes its node and updates a reused one.
package unnamed;

public abstract class KeyedNode extends Modifier {
    public abstract NodeBase create();

    /** Updates a reused node; an element whose nodes are EventListenerBase nodes takes the overload below. */
    public void update(NodeBase node) {
        update((EventListenerBase) node);
    }

    public void update(EventListenerBase node) {
    }
}
