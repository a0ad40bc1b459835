package unnamed;

import com.vekoby.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable contents that capture nothing. */
public final class StaticContents {
    /** The Google sign-in button's content: its word. */
    public static final Function3 loginButton = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        TextComposables.text(StringResources.stringResource(R.string.google, c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((AppTypography) c.consume(ThemeLocals.typography)).action, c, 0, 0, 0);
        return Unit.INSTANCE;
    };
}
