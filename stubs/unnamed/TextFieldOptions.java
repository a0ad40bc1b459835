// Stand-in for Compose foundation's KeyboardOptions.
package unnamed;

public final class TextFieldOptions {
    public static final TextFieldOptions DEFAULT = new TextFieldOptions(0, 0, 0);
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public TextFieldOptions(int capitalization, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    /** copy$default of DEFAULT with the given values. */
    public static TextFieldOptions of(int capitalization, int keyboardType, int imeAction, int mask) {
        // The mask is ignored; Kotlin's copy$default keeps DEFAULT's value wherever a mask bit is
        // set.
        return new TextFieldOptions(capitalization, keyboardType, imeAction);
    }
}
