// Stand-in for the modifier node that holds a ValueElement's value.
package unnamed;

public final class NodeImpl extends EventListenerBase {
    public Object value;
}
