package unnamed;

/**
 * Something a device reports about itself, shown on its detail screen: a tile (LabelProvider) or a
 * block that draws itself (Content).
 */
public interface FloatRangeAction {
}
