// Stand-in for the mutable map (Compose's persistent-map builder) whose entries PairIterator hands out; put writes an entry back.
package unnamed;

public interface PairMap {
    Object put(Object key, Object value);
}
