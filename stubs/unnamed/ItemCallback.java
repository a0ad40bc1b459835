// Stand-in for a lazy list's item key function.
package unnamed;

public interface ItemCallback {
    Object key(int index, Object item);
}
