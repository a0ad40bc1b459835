package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** TranslatorScaffold's restart block. */
public final class ScaffoldRestart implements Function2 {
    private final AppNavigator navigator;
    private final ScreenStatus status;
    private final TranslatorUiState state;
    private final Modifier modifier;
    private final TranslatorCallbacks actions;
    private final int changed;

    public ScaffoldRestart(AppNavigator navigator, ScreenStatus status, TranslatorUiState state, Modifier modifier, TranslatorCallbacks actions, int changed) {
        this.navigator = navigator;
        this.status = status;
        this.state = state;
        this.modifier = modifier;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TranslatorScreenKt.TranslatorScaffold(navigator, status, state, modifier, actions, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
