package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.java.KoinJavaComponent;

/**
 * Defined in Koin by DispatchFunction4's module lambda (kind 5) through Factory1 kind 18. Its state is
 * the channel and the signed-in user (SuspendPredicate kind 13 sets the user, each time the stored one changes), and a
 * user whose profile is not complete sends an action.
 */
public final class ChannelHandler extends ComposeScope {
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new ChannelUiState(null, null));
    public final MutableSharedFlow actions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);

    /** Follows the user that the app's preferences hold, from its creation on (SuspendTaskLambda kind 4). */
    public ChannelHandler() {
        super(new PreferenceOwner(KoinJavaComponent.get(PreferenceStore.class)));
        CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(this), null, 0, new SuspendTaskLambda(this, null, 4), 3);
    }
}
