/*
 * Keeps a TranslatorScreen call's view model and flags so invoke can run it again in the given
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 28: TranslatorScreen's restart block. */
public final class ViewModelRestart implements Function2 {
    private final TranslatorViewModel viewModel;
    private final int changed;
    private final int kind;

    public ViewModelRestart(TranslatorViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer must be a ComposerImpl for this cast; the kept flags get bit 0 set, so 4
        // becomes 5.
        TranslatorScreenKt.TranslatorScreen(viewModel, (ComposerImpl) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
