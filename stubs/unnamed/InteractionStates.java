// Stand-in for Compose foundation's collectIsPressedAsState: a tap here has no pressed phase, so it stays false.
package unnamed;

public final class InteractionStates {
    public static SnapshotMutableState collectIsPressedAsState(InteractionTracker source, Composer composer, int changed) {
        return new SnapshotMutableState(Boolean.FALSE);
    }

    /** InteractionSources.collectIsPressed, under the name the recording screen calls. */
    public static StateValue collectIsPressed(InteractionTracker source, Composer composer, int changed) {
        return InteractionSources.collectIsPressed(source, composer, changed);
    }

    /** collectIsFocusedAsState: nothing takes focus here, so it stays false. */
    public static SnapshotMutableState focusedState(InteractionFeed source, Composer composer, int changed) {
        return new SnapshotMutableState(Boolean.FALSE);
    }
}
