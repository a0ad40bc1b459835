// Stand-in for a persistent attribute map's node (EmptyNode is the map without entries): a lookup by key, and an
// insert that leaves this node as it is and returns the map with the entry.
package unnamed;

public abstract class MapNode {
    public abstract Object find(Key key);

    public abstract MapNode insert(Key key, Object value);
}
