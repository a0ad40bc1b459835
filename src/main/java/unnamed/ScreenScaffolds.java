/*
 * Adapts the translator's call to ScreenScaffoldKt.ScreenScaffold, passing every argument on.
 * Modifier and titleContent sit at different positions in the two signatures, so they are passed
 * by name into the right slots.
 */
package unnamed;

/** The app's screen scaffold as the translator calls it, with the navigator and a screen status. */
public final class ScreenScaffolds {
    public static void ScreenScaffold(AppNavigator navigator, ScreenStatus status, String title, Object navigationIcon, Object modifier, Object subtitle,
            Object titleContent, boolean showBack, boolean centerTitle, Object topBarColors, ComposableHolder actions, Object bottomBar,
            Object snackbarHost, boolean scrollable, Object floatingActionButton, Object containerColor, boolean imePadding, Object insets,
            int fabPosition, Object background, ComposableHolder content, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // The status must be a ConversationFilter at runtime, or this cast throws
        // ClassCastException.
        ScreenScaffoldKt.ScreenScaffold(navigator, (ConversationFilter) status, title, navigationIcon,
                titleContent, subtitle, modifier, showBack, centerTitle, topBarColors, actions, bottomBar, snackbarHost, scrollable,
                floatingActionButton, containerColor, imePadding, insets, fabPosition, background, content, composer, changed, changed1, changed2,
                defaults);
    }
}
