// Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateCollector {
    public static SnapshotMutableState collect(StateFlow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
