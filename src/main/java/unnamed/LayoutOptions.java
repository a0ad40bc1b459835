package unnamed;

/** A panel's window options, as PanelComponents.panel takes them. */
public final class LayoutOptions {
}
