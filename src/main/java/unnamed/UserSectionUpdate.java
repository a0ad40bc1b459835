/*
 * Holds every argument of one UserSection call plus its changed flags, so that invoke can call
 * UserSection again with the same values in the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** UserSection's restart block: composes it again with the same arguments. */
public final class UserSectionUpdate implements Function2 {
    private final ConversationUiState host;
    private final ConversationFilter filter;
    private final ConsumptionData consumption;
    private final Function0 callback;
    private final Function0 callback2;
    private final Function0 callback3;
    private final Function0 callback4;
    /**
     * These are the flags of the first call; invoke reads them instead of its own second argument.
     */
    private final int changed;

    public UserSectionUpdate(ConversationUiState host, ConversationFilter filter, ConsumptionData consumption, Function0 callback,
            Function0 callback2, Function0 callback3, Function0 callback4, int changed) {
        this.host = host;
        this.filter = filter;
        this.consumption = consumption;
        this.callback = callback;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 turns, say, 6 into 7 while the other bits stay the same; the composer
        // arrives untyped and is cast.
        AiConsumptionKt.UserSection(host, filter, consumption, callback, callback2, callback3, callback4, (Composer) composer,
                ChangedFlags.b(changed | 1));
        return Unit.INSTANCE;
    }
}
