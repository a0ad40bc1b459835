/*
 * Keeps ConversationItem's arguments so that invoking the block composes the row again with the
 * same conversation, selection and handlers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ConversationItem's restart block: composes the row again with the same arguments. */
public final class ConversationItemRestart implements Function2 {
    /**
     * All fields are final, so a restart always shows the values captured when the block was made;
     * new row data needs a new block.
     */
    private final ConversationItemData conversation;
    private final boolean selected;
    private final Function1 onClick;
    private final Function1 onDelete;
    private final int changed;
    private final int defaults;

    public ConversationItemRestart(ConversationItemData conversation, boolean selected, Function1 onClick, Function1 onDelete,
            int changed, int defaults) {
        this.conversation = conversation;
        this.selected = selected;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer is cast to rk2 and changedArg goes unread. The stored flags get their
        // lowest bit set through ChangedFlags.b, and defaults passes through unchanged, so
        // parameters left at their defaults the first time stay at their defaults.
        ConversationScreenKt.ConversationItem(conversation, selected, onClick, onDelete, (rk2) composer,
                ChangedFlags.b(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
