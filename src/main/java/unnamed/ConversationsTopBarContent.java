/*
 * Shows the new-conversation label in the top bar, passing the stored action into the modifier
 * that wraps the text. The kind is stored but never read.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The conversation list's top-bar actions (kind 0): the new-conversation button. */
public final class ConversationsTopBarContent implements Function3 {
    public final int kind;
    public final Function0 action;

    public ConversationsTopBarContent(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The label is looked up through the composer, so it follows the app's string resources.
        // Apart from the modifier and composer, the text call passes zero, null or false in every
        // slot.
        TextComposables.text(StringResources.stringResource(R.string.brain_new_conversation, composer),
                androidx.compose.foundation.b.c(Modifier.EMPTY, false, null, null, action, 15), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
