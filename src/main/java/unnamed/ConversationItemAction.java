package unnamed;

import kotlin.jvm.functions.Function1;

/** A conversation row's click (kind 0) or delete (kind 1): hands the row to its handler. */
public final class ConversationItemAction implements bj2 {
    public final Function1 handler;
    public final ConversationItemData conversation;
    public final int kind;

    public ConversationItemAction(Function1 handler, ConversationItemData conversation, int kind) {
        this.handler = handler;
        this.conversation = conversation;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        return handler.invoke(conversation);
    }
}
