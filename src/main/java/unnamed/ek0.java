package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * DeviceScreenContent's restart block: runs it again with its arguments.
 */
public final class ek0 implements Function2 {
    public final AppNavigator navigator;
    public final ConversationFilter status;
    public final DevicesState state;
    public final Function0 onItemAction;
    public final Function0 onHeaderAction;
    public final Function0 onNavigate;
    public final int changed;
    public final int changedSecond;

    public ek0(AppNavigator navigator, ConversationFilter status, DevicesState state, Function0 onItemAction, Function0 onHeaderAction,
            Function0 onNavigate, int changed, int changedSecond) {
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
        DeviceComponents.DeviceScreenContent(navigator, status, state, onItemAction, onHeaderAction, onNavigate, (Composer) composer,
                ChangedFlags.update(changed | 1), changedSecond);
        return Unit.INSTANCE;
    }
}
