package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ConversationsScreen's restart block: composes it again with the same arguments. */
public final class ConversationsScreenRestart implements Function2 {
    private final ConversationUiState uiState;
    private final ConversationFilter filter;
    private final ConversationListState listState;
    private final ConversationActions actions;
    private final Function0 onTopBarAction;
    private final Function1 onClick;
    private final Function1 onDelete;
    private final int changed;
    private final int defaults;

    public ConversationsScreenRestart(ConversationUiState uiState, ConversationFilter filter, ConversationListState listState,
            ConversationActions actions, Function0 onTopBarAction, Function1 onClick, Function1 onDelete, int changed, int defaults) {
        this.uiState = uiState;
        this.filter = filter;
        this.listState = listState;
        this.actions = actions;
        this.onTopBarAction = onTopBarAction;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ConversationScreenKt.ConversationsScreen(uiState, filter, listState, actions, onTopBarAction, onClick, onDelete,
                (Composer) composer, ChangedFlags.b(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
