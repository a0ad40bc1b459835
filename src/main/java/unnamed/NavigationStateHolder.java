package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's navigation state that outlives the screens: state holds the pending deep link, a pair
 * of (handled flag, Uri), or null when none waits.
 */
public final class NavigationStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
