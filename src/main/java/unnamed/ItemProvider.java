/*
 * Describes indexed items by count, key, type and key-to-index lookup, and composes one item.
 */
package unnamed;

public interface ItemProvider {
    void bindItem(int index, Object key, Composer composer, int changed);

    int getItemCount();

    Object getItemKey(int index);

    Object getItemType(int index);

    int indexOfItem(Object key);
}
