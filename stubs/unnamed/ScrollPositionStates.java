// Stand-in for Compose foundation's rememberLazyListState.
package unnamed;

public final class ScrollPositionStates {
    public static ScrollPositionState a(int firstVisibleItem, Composer composer, int mask) {
        // Plain remember here; Compose's uses rememberSaveable.
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = new ScrollPositionState(firstVisibleItem);
            composer.updateRememberedValue(value);
        }
        return (ScrollPositionState) value;
    }
}
