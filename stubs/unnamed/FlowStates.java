// Stand-in for Compose runtime's StateFlow.collectAsState under the translator screen's name.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    public static State collectAsState(StateFlow flow, Composer composer) {
        return StateHolderOf.collectAsState(flow, composer);
    }
}
