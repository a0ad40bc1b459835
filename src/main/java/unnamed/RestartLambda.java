package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks that compose a screen again with what it resolved; kind 13: the translator's language settings. */
public final class RestartLambda implements Function2 {
    public final Modifier modifier;
    public final TranslatorViewModel2 viewModel;
    public final int changed;
    public final int kind;

    public RestartLambda(Modifier modifier, TranslatorViewModel2 viewModel, int changed, int kind) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TranslatorUi.TranslatorSettingsScreen(modifier, viewModel, (Composer) composer, ChangedFlags.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
