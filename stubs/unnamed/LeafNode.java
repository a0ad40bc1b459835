// Stand-in for a persistent attribute map's entry: its key and value before the rest of the map; the newest entry of a
// key hides the older ones.
package unnamed;

public final class LeafNode extends MapNode {
    public final Key key;
    public final Object value;
    public final MapNode rest;

    public LeafNode(Key key, Object value, MapNode rest) {
        this.key = key;
        this.value = value;
        this.rest = rest;
    }

    @Override
    public Object find(Key key) {
        return this.key.equals(key) ? value : rest.find(key);
    }

    @Override
    public MapNode insert(Key key, Object value) {
        return value != null ? new LeafNode(key, value, this) : this;
    }
}
