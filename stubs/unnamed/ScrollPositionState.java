// Stand-in for Compose foundation's LazyListState as the loading list remembers it.
package unnamed;

public final class ScrollPositionState extends LazyListHost {
    public final int firstVisibleItem;

    public ScrollPositionState(int firstVisibleItem) {
        this.firstVisibleItem = firstVisibleItem;
    }

    /** How many items the list holds, and the item it was last scrolled to (-1 before any scroll). */
    public int itemCount;
    public int scrolledTo = -1;

    public void scrollToItem(int index) {
        scrolledTo = index;
    }
}
