// Stand-in for Compose foundation's rememberLazyListState.
package unnamed;

public final class LazyListStateKt {
    public static ScrollPositionState rememberLazyListState(int firstVisibleItem, Composer composer, int defaults) {
        return ScrollPositionStates.a(firstVisibleItem, composer, defaults);
    }
}
