/*
 * Builds a screen's top bar in its own layout, then hands the status and content to
 * ScaffoldUi.scaffold for the body. The bar holds a back label that calls the navigator's back
 * when showBack is set, the title when it is not null, and the actions slot.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;

/**
 * The app's screen scaffold: a top bar with the title, a back button when asked and the screen's
 * actions, then the content with the status (loading mark, error dialog) over it.
 */
public final class ScreenScaffoldKt {
    public static void ScreenScaffold(AppNavigator host, ConversationFilter status, String title, Object navigationIcon,
            Object titleContent, Object subtitle, Object modifier, boolean showBack, boolean centerTitle, Object topBarColors,
            ComposableHolder actions, Object bottomBar, Object snackbarHost, boolean scrollable, Object floatingActionButton,
            Object containerColor, boolean imePadding, Object insets, int fabPosition, Object background, ComposableHolder content,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        // This group key is paired with the endReplaceGroup after the scaffold call, so the bar
        // and the body fall in one group.
        composer.startReplaceGroup(-1309424931);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            if (showBack) {
                // The label text comes from R.string.back, and the click lambda given with it
                // calls host.back().
                TextComposables.text(StringResources.stringResource(R.string.back, composer),
                        androidx.compose.foundation.b.c(Modifier.EMPTY, false, null, null, () -> {
                            host.back();
                            return Unit.INSTANCE;
                        }, 15), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            if (title != null) {
                TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            if (actions != null) {
                actions.invoke(null, composer, 0);
            }
            return Unit.INSTANCE;
        });
        // Only the status and content go on. The bars, fab and insets are passed as null, so
        // scaffold's slots are empty and its insets fall back to InsetsSource.NONE.
        ScaffoldUi.scaffold(status, null, null, null, null, null, 0, 0L, 0L, null, content, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
