// Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle, and for produceState's scope (the state that
// its producer writes and the context that it runs in), which collecting a flow into a state runs on.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class StateCollector {
    public final Object state;
    public final CoroutineContext coroutineContext;

    public StateCollector(Object state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    public static SnapshotMutableState collect(StateFlow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    /** collect under the name the consumption screen calls. */
    public static SnapshotMutableState collectAsState(StateFlow flow, Composer composer) {
        return collect(flow, composer);
    }
}
