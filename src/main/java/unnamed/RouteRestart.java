/*
 * Replays a route's composition with the stored view model and flags when the composer calls it.
 * Only kind 7 composes anything; every other kind returns Unit without composing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of routes that take a view model (kind 7: the conversation list). */
public final class RouteRestart implements Function2 {
    private final Object viewModel;
    private final int changed;
    private final int kind;

    public RouteRestart(Object viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 7) {
            // The view model must be a ConversationsViewModel and the composer an rk2, or these
            // casts throw.
            ConversationScreenKt.ConversationsRoute((ConversationsViewModel) viewModel, (rk2) composer, ChangedFlags.b(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
