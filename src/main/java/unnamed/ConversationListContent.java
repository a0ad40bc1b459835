package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The conversation list's body (kind 1): a card per loaded conversation, the active one selected,
 * each under its own key so that a row keeps its state when the list changes.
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
        List rows = (List) yt8.a(actions.getItems(), composer).getValue();
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            for (Object row : rows) {
                ConversationItemData conversation = (ConversationItemData) row;
                composer.startReplaceGroup(conversation.id.hashCode());
                ConversationScreenKt.ConversationItem(conversation, conversation.id.equals(listState.selectedId), onClick,
                        onDelete, (rk2) composer, 0, 0);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
