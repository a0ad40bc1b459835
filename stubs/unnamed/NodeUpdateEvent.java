// Stand-in for a Compose node update: whether it is linked, its slot, its state and its content source.
package unnamed;

public final class NodeUpdateEvent {
    public boolean linked = true;
    public ChildSlot slot;
    public final NodeState nodeState = new NodeState();
    public ContentSource source;

    public boolean isLinked() {
        return linked;
    }

    /** Where the node's content comes from. */
    public interface ContentSource {
        Object content();

        Object pending();
    }
}
