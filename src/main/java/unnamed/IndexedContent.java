package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A loading list's default error content (kind 3): the error's message, and a retry button that runs the list's retry. */
public final class IndexedContent implements Function3 {
    public final ExecutorHolder2 styles;
    public final Function2 errorAction;
    public final Function0 onRetry;
    public final int kind;

    public IndexedContent(ExecutorHolder2 styles, Function2 errorAction, Function0 onRetry, int kind) {
        this.styles = styles;
        this.errorAction = errorAction;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error, Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextComposables.text(((Throwable) error).getMessage(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((AppTypography) c.consume(ThemeLocals.typography)).body, c, 0, 0, 0);
        // The list's retry, when it has one: the load runs again.
        if (onRetry != null) {
            Buttons.primaryButton(Modifier.EMPTY, StringResources.stringResource(R.string.brain_retry, c), null, 0.0F, false, onRetry,
                    c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
