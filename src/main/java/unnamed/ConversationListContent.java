package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The conversation list's body (kind 1): a card per loaded conversation, the active one selected,
 * each under its own key so that a row keeps its state when the list changes; a failed load shows its error and a retry.
 */
public final class ConversationListContent implements Function3 {
    public final ConversationActions actions;
    public final ConversationListState listState;
    public final Function1 onClick;
    public final Function1 onDelete;
    public final int kind;

    public ConversationListContent(ConversationActions actions, ConversationListState listState, Function1 onClick,
            Function1 onDelete, int kind) {
        this.actions = actions;
        this.listState = listState;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The first commit's loading list (LoadStateKt.LoadState) over the pages' state: the rows, or the failed load's
        // error with its retry (the list loaded again), or nothing while there is none.
        ToggleState state = (ToggleState) yt8.a(actions.toggleState, composer).getValue();
        Function3 row = (item, c, flags) -> {
            ConversationItemData conversation = (ConversationItemData) item;
            ConversationScreenKt.ConversationItem(conversation, conversation.id.equals(listState.selectedId), onClick, onDelete,
                    (rk2) c, 0, 0);
            return Unit.INSTANCE;
        };
        Function0 retry = () -> {
            actions.refresh();
            return Unit.INSTANCE;
        };
        // Left to LoadState's defaults (the bits of the last mask): the status, leading and trailing content, the empty
        // and error content, the list's state, padding and content.
        LoadStateKt.LoadState(Modifier.EMPTY, state, null, row, null, null, null, retry, null, null, null, null, null, null, null,
                (index, item) -> ((ConversationItemData) item).id, null, null, composer, 0, 0, 0,
                0x20 | 0x40 | 0x80 | 0x800 | 0x2000 | 0x4000 | 0x8000 | 0x80000);
        return Unit.INSTANCE;
    }
}
