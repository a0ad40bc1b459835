/*
 * The translator's top-bar action: when invoked, it draws the translator_settings string as text,
 * and a click on it runs onManageLanguages.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 9: the translator's top bar action, its language settings. */
public final class ActionsContent implements Function3 {
    public final int kind;
    public final TranslatorCallbacks actions;

    public ActionsContent(int kind, TranslatorCallbacks actions) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // clickable is applied to an empty Modifier, so the text itself receives the click. The
        // scope and changed arguments are not read.
        TextComposables.text(StringResources.stringResource(R.string.translator_settings, composer),
                ClickModifiers.clickable(0, actions.onManageLanguages, composer, Modifier.EMPTY), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
