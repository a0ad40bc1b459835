package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap that runs action only while enabled: 0 the send icon, 1 the retry button. */
public final class ClickCallback implements NoArgCallback {
    private final boolean enabled;
    private final Function0 action;
    private final int kind;

    public ClickCallback(boolean enabled, Function0 action, int kind) {
        this.enabled = enabled;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
