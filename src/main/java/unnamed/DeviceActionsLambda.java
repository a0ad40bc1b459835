package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The device screen's action row (kind 12); that screen is not in this build. */
public final class DeviceActionsLambda implements Function3 {
    public final DeviceDetails details;
    public final DevicesState state;
    public final Function0 onAction;
    public final int kind;

    public DeviceActionsLambda(DeviceDetails details, DevicesState state, Function0 onAction, int kind) {
        this.details = details;
        this.state = state;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
