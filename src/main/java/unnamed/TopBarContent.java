/*
 * Draws the recording screen's top bar as one text: the recording_back string in the theme's
 * action style. The text is made clickable so that a tap calls onBack.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Top bars of the screens, by kind; 11 is the recording screen's: a back button.
 */
public final class TopBarContent implements Function2 {
    public final PlayerUiState uiState;
    public final Callback onBack;
    public final int kind;

    public TopBarContent(PlayerUiState uiState, Callback onBack, int kind) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The click wrapper is laid on an empty modifier, so onBack is the text's only modifier
        // behaviour.
        Modifier backModifier = ClickModifiers.clickableWrapper(0, onBack, composer, Modifier.EMPTY);
        TextComposables.text(StringResources.stringResource(R.string.recording_back, composer), backModifier, 0L, 0L, 0L,
                null, 0L, 0, false, 0, 0, AppTheme.typography(composer).action, composer, 0, 0, 131068);
        return Unit.INSTANCE;
    }
}
