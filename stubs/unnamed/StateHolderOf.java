// Stand-in for Compose's collectAsState under the names the library and chat screens use, and kotlinx's callbackFlow under the name Kable's adapter monitor calls.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateHolderOf {
    public static SnapshotMutableState collectAsState(StateFlow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    /** collectAsState under the name the chat screen calls. */
    public static SnapshotMutableState collectState(StateFlow flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    public static SuspendFunction2 create(BroadcastBlock block) {
        return new SuspendFunction2(block);
    }
}
