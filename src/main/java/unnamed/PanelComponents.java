/*
 * Shows content inside a bottom sheet through mg8.a, but only while visible is true, with content
 * wrapped so that it ignores the sheet's scope argument.
 */
package unnamed;

import kotlin.Unit;

/** A panel: while visible, its content in a bottom sheet that onDismiss closes (when dismissible). */
public final class PanelComponents {
    public static void panel(PanelState state, boolean visible, NoArgCallback onDismiss, ComposableHolder content, ModifierFactory modifier,
            boolean showHandle, boolean dismissible, LayoutOptions options, Composer composer, int changed) {
        if (!visible) {
            return;
        }
        ComposableHolder body = new ComposableHolder(0, (kotlin.jvm.functions.Function3) (scope, c, flags) -> content.invoke(c, flags), true);
        // A panel that is not dismissible, or has a null onDismiss, gets a no-op dismiss callback,
        // so dismissing the sheet does nothing; a null modifier falls back to Modifier.EMPTY.
        mg8.a(dismissible && onDismiss != null ? onDismiss : () -> Unit.INSTANCE, modifier == null ? Modifier.EMPTY : modifier, state, null,
                PaddingWrapper.shape, body, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
