// Stand-in for a lazy layout's items, read by index.
package unnamed;

public interface IndexedItems {
    Object get(int index);
}
