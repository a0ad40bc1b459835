/*
 * A restart block that keeps SendErrorRetry's arguments so the composer can run it again. Each
 * invoke passes the same retry flag and callback back in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SendErrorRetry's restart block: composes the error row again. */
public final class SendErrorUpdate implements Function2 {
    private final boolean retryEnabled;
    private final NoArgCallback onRetry;
    private final int changed;

    public SendErrorUpdate(boolean retryEnabled, NoArgCallback onRetry, int changed) {
        this.retryEnabled = retryEnabled;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags with bit 0 set go through ChangedFlags.b, and changedArg is not read.
        BrainComposablesKt.SendErrorRetry(retryEnabled, onRetry, (Composer) composer, ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
