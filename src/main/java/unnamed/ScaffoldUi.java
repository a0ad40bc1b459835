package unnamed;

import com.vekoby.app.R;
import kotlin.Unit;

/** The app's screen scaffold: the content, a loading mark while loading, and the status dialog over it. */
public final class ScaffoldUi {
    public static void scaffold(ConversationFilter status, Object topBar, Object bottomBar, Object snackbar, Object fab,
            Object modifier, int fabPosition, long containerColor, long contentColor, Object insets, ComposableHolder content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1040347442);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            content.invoke(null, composer, 0);
            if (status.loading) {
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 0);
            }
            if (status.showDialog) {
                dialog(status, composer);
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    private static void dialog(ConversationFilter status, Composer composer) {
        AppTypography typography = (AppTypography) composer.consume(ThemeLocals.typography);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            if (status.dialogTitle != null) {
                TextComposables.text(status.dialogTitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.heading, composer, 0, 0, 0);
            }
            if (status.dialogMessage != null) {
                TextComposables.text(status.dialogMessage, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, composer, 0, 0, 0);
            }
            Buttons.primaryButton(Modifier.EMPTY, StringResources.stringResource(R.string.positive_button_text, composer), null,
                    0.0F, false, status.onDismiss, composer, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** A screen's top bar on its own: the title block, with the bar's back handled by the navigation. */
    public static void topBar(ConversationFilter status, Object navigationIcon, Object actions, Object modifier, Object colors,
            Object insets, int fabPosition, long containerColor, long contentColor, kotlin.jvm.functions.Function0 onBack,
            ComposableHolder title, Composer composer, int changed, int defaults) {
        Layouts.emit(composer, Modifier.EMPTY, () -> title.invoke(composer, 0));
    }
}
