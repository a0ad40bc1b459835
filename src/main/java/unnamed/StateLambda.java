/*
 * Re-runs PanelComponents.panel: it captures every argument plus the change flags and, when
 * invoked with a composer, calls panel again with them.
 */
package unnamed;

public final class StateLambda implements TwoArgLambda {
    public final PanelState panelState;
    public final boolean visible;
    public final NoArgCallback onDismiss;
    public final ComposableHolder content;
    public final Modifier2 modifier;
    public final boolean showHandle;
    public final boolean dismissible;
    public final LayoutOptions options;
    public final int changed;

    public StateLambda(PanelState panelState, boolean visible, NoArgCallback onDismiss, ComposableHolder content,
                       Modifier2 modifier, boolean showHandle, boolean dismissible, LayoutOptions options, int changed) {
        this.panelState = panelState;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.modifier = modifier;
        this.showHandle = showHandle;
        this.dismissible = dismissible;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The cast of second on the next line throws unless it is an Integer; its value is not
        // read.
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        // Bit 0 is set on changed before it is handed to ChangedFlags.update.
        int flags = ChangedFlags.update(this.changed | 1);
        PanelComponents.panel(panelState, visible, onDismiss, content, modifier, showHandle, dismissible, options, composer, flags);
        return Done.INSTANCE;
    }
}
