// Stand-in for Compose's collectAsState under the name the library screen uses.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateHolderOf {
    public static SnapshotMutableState collectAsState(StateFlow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
