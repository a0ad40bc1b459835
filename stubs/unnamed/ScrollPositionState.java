// Stand-in for Compose foundation's LazyListState as the loading list remembers it.
package unnamed;

public final class ScrollPositionState {
    public final int firstVisibleItem;

    public ScrollPositionState(int firstVisibleItem) {
        this.firstVisibleItem = firstVisibleItem;
    }
}
