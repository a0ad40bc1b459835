/*
 * Keeps the arguments of one DeviceScreenContent call and runs it again with them whenever it is
 * invoked with a composer. The first flag word gets its low bit set through ChangedFlags.update;
 * the second is passed on as stored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * DeviceScreenContent's restart block: runs it again with its arguments.
 */
public final class ek0 implements Function2 {
    public final ConversationUiState navigator;
    public final ConversationFilter status;
    public final DevicesState state;
    public final NoArgCallback onItemAction;
    public final NoArgCallback onHeaderAction;
    public final NoArgCallback onNavigate;
    public final int changed;
    /**
     * The second flag word, handed on untouched; only changed goes through ChangedFlags.update.
     */
    public final int changedSecond;

    public ek0(ConversationUiState navigator, ConversationFilter status, DevicesState state, NoArgCallback onItemAction, NoArgCallback onHeaderAction,
            NoArgCallback onNavigate, int changed, int changedSecond) {
        this.navigator = navigator;
        this.status = status;
        this.state = state;
        this.onItemAction = onItemAction;
        this.onHeaderAction = onHeaderAction;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The three NoArgCallback fields share a type, so the compiler cannot catch a swapped
        // order; they must stay in DeviceScreenContent's parameter order.
        DeviceComponents.DeviceScreenContent(navigator, status, state, onItemAction, onHeaderAction, onNavigate, (AppComposer) composer,
                ChangedFlags.update(changed | 1), changedSecond);
        return Unit.INSTANCE;
    }
}
