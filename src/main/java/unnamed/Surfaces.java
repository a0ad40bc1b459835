package unnamed;

/**
 * Small pieces of the library screen: a remembered flag and the grey placeholder block of the
 * skeleton rows.
 */
public final class Surfaces {
    /** The flag as last composed, kept in the composition's slot. */
    public static boolean rememberBool(boolean value, Composer composer) {
        composer.updateRememberedValue(value);
        return value;
    }

    /** A placeholder block, shown while the list loads. */
    public static void divider(ModifierFactory modifier, Shape shape, Composer composer, int changed, int defaults) {
        LayoutNodes.emit(composer, modifier);
    }
}
