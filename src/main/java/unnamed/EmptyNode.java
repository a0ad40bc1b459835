package unnamed;

/**
 * A node without entries; inserting a non-null value yields a leaf.
 */
public final class EmptyNode extends MapNode {
    public static final EmptyNode INSTANCE = new EmptyNode();

    @Override
    public final Object find(Key key) {
        return null;
    }

    @Override
    public final MapNode insert(Key key, Object value) {
        // Inserting null returns this node unchanged, so no leaf ever holds null.
        return value != null ? new LeafNode(key, value, this) : this;
    }

    @Override
    public final String toString() {
        return "{}";
    }
}
