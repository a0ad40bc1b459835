/*
 * Runs one translator section again with the state, callbacks and flags captured when it was first
 * composed: kind 0 runs ControlsSection, and any other kind runs TalkButton.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The translator's restart blocks: kind 0 ControlsSection, kind 1 TalkButton. */
public final class StateActionsRestart implements Function2 {
    private final TranslatorUiState state;
    private final TranslatorCallbacks actions;
    private final int changed;
    private final int kind;

    public StateActionsRestart(TranslatorUiState state, TranslatorCallbacks actions, int changed, int kind) {
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 0) {
            // The captured flags get their lowest bit set before ChangedFlags.update; the flags
            // argument passed to invoke is not read.
            TranslatorScreenKt.ControlsSection(state, actions, (Composer) composer, ChangedFlags.update(changed | 1));
        } else {
            TranslatorScreenKt.TalkButton(state, actions, (Composer) composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
