package unnamed;

/**
 * A block of a device's details that draws itself, shown only while visible.
 */
public interface Content extends FloatRangeAction {
    boolean isVisible();

    void render(Modifier modifier, Composer composer, int changed);
}
