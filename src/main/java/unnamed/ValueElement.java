/*
 * Element that creates and updates a NodeImpl holding one value. create copies the value into a
 * new node, and update copies it into an existing node and then invalidates that node.
 */
package unnamed;

public final class ValueElement extends KeyedNode {
    public final Object value;

    public ValueElement(Object noopFunction) {
        this.value = noopFunction;
    }

    @Override
    public final EventListenerBase create() {
        NodeImpl nodeImpl = new NodeImpl();
        nodeImpl.value = this.value;
        return nodeImpl;
    }

    @Override
    public final void update(EventListenerBase node) {
        NodeImpl nodeImpl = (NodeImpl) node;
        nodeImpl.value = this.value;
        InvalidateHelper.invalidate(nodeImpl);
    }

    /**
     * Equality uses the reference identity of value. Equal elements therefore hold the same
     * instance and also share a hashCode.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ValueElement) && this.value == ((ValueElement) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
