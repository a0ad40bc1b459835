package unnamed;

/** A panel's sheet state, as PanelComponents.panel takes it. */
public final class PanelState {
}
