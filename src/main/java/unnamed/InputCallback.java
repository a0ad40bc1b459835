/*
 * When the keyboard's action fires, runs the send action only if the bar was enabled when this
 * callback was built, and otherwise ignores it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The input bar's keyboard action: sends while sending is possible. */
public final class InputCallback implements Function1 {
    private final boolean enabled;
    private final Function0 onSend;
    private final int kind;

    public InputCallback(boolean enabled, Function0 onSend, int kind) {
        this.enabled = enabled;
        this.onSend = onSend;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object actionScope) {
        // enabled is fixed at construction, so a later change to the bar takes effect only through
        // a new callback.
        if (enabled) {
            onSend.invoke();
        }
        return Unit.INSTANCE;
    }
}
