// Stand-in for Compose foundation's collectIsPressedAsState: a tap here has no pressed phase, so it stays false.
package unnamed;

public final class InteractionStates {
    public static SnapshotMutableState collectIsPressedAsState(InteractionSource source, Composer composer, int changed) {
        return new SnapshotMutableState(Boolean.FALSE);
    }

    /** collectIsFocusedAsState: nothing takes focus here, so it stays false. */
    public static SnapshotMutableState focusedState(InteractionFeed source, Composer composer, int changed) {
        return new SnapshotMutableState(Boolean.FALSE);
    }
}
