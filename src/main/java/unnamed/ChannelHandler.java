package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Defined in Koin by DispatchFunction4's module lambda (kind 5) through Factory1 kind 18. Its state is
 * the channel and the signed-in user (SuspendPredicate kind 13 sets the user), and a user whose
 * profile is not complete sends an action.
 */
public final class ChannelHandler {
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new ChannelUiState(null, null));
    public final MutableSharedFlow actions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
}
