package unnamed;

import kotlin.Unit;

/**
 * A screen of the app under a top bar: its title and the title bar's action, then the content
 * (given the bar's padding), with the screen's status (loading mark and message dialog) over it.
 * The navigator and the unused slots are those of the app's other top-bar screens.
 */
public final class ConversationDialog {
    public static void show(AppNavigator navigator, ConversationFilter status, String title, Object subtitle, Object navigationIcon,
            Object onBack, Object modifier, boolean showBack, boolean centered, Object bottomBar, ComposableHolder actions,
            Object floatingAction, Object snackbar, boolean scrollable, Object containerColor, Object contentColor, boolean dividers,
            Object insets, int fabPosition, Object overlay, ComposableHolder content, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        composer.startReplaceGroup(-1254376270);
        AppTypography typography = (AppTypography) composer.consume(ThemeLocals.typography);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, typography.heading, composer, 0, 0, 131070);
            if (actions != null) {
                actions.invoke(composer, 0);
            }
            return Unit.INSTANCE;
        });
        ScaffoldUi.scaffold(status, null, null, null, null, null, 0, 0L, 0L, null,
                new ComposableHolder(-1254376271, (kotlin.jvm.functions.Function3) (scope, c, flags) ->
                        content.invoke(new PaddingValuesImpl(0.0F, 56.0F, 0.0F, 0.0F), c, 0), false),
                composer, 8, 1022);
        composer.endReplaceGroup();
    }

    /** show, under the name the device screens call. */
    public static void render(AppNavigator navigator, ConversationFilter status, String title, Object subtitle, Object navigationIcon,
            Object onBack, Object modifier, boolean showBack, boolean centered, Object bottomBar, ComposableHolder actions,
            Object floatingAction, Object snackbar, boolean scrollable, Object containerColor, Object contentColor, boolean dividers,
            Object insets, int fabPosition, Object overlay, ComposableHolder content, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        show(navigator, status, title, subtitle, navigationIcon, onBack, modifier, showBack, centered, bottomBar, actions, floatingAction,
                snackbar, scrollable, containerColor, contentColor, dividers, insets, fabPosition, overlay, content, composer, changed, changed1,
                changed2, defaults);
    }
}
