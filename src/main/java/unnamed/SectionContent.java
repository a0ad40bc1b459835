package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 5: the card that tells the chosen languages need setting up, with the way to their settings. */
public final class SectionContent implements Function3 {
    public final int kind;
    public final Callback onClick;

    public SectionContent(int kind, Callback onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TextComposables.text(StringResources.stringResource(R.string.translator_needs_setup, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0);
        TranslatorScreenKt.LabeledButton(R.string.translator_details, onClick, (ComposerImpl) composer, 0);
        return Unit.INSTANCE;
    }
}
