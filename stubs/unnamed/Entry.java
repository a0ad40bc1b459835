// Stand-in for a map entry in a linked chain: its key and value.
package unnamed;

public final class Entry extends Link {
    public final Object key;
    public Object value;

    public Entry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
