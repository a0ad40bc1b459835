// Stand-in for Compose foundation's KeyboardOptions: kept as data.
package unnamed;

public final class KeyboardSettings {
    public static final KeyboardSettings defaults = new KeyboardSettings(0, 0, 0);

    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardSettings(int capitalization, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    /** KeyboardOptions(capitalization, keyboardType, imeAction) with a defaults mask. */
    public static KeyboardSettings create(int capitalization, int keyboardType, int imeAction, int mask) {
        return new KeyboardSettings(capitalization, keyboardType, imeAction);
    }
}
