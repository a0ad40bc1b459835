/*
 * Composes the label of the history toggle: the text for showing cards while history is visible,
 * and the text for showing history otherwise.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The user's pane's foot: which view a tap on the history toggle shows next. */
public final class HistoryContent implements Function3 {
    public final boolean historyVisible;

    public HistoryContent(boolean historyVisible) {
        this.historyVisible = historyVisible;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The scope and changed arguments are not read. Only historyVisible, fixed when this block
        // is built, picks which string resource is shown.
        TextComposables.text(StringResources.stringResource(historyVisible ? R.string.translator_show_cards : R.string.translator_show_history, composer),
                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
