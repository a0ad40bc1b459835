package unnamed;

/**
 * A text of a form with its style flags.
 */
public final class StyledText {
    public final String text;
    public final int style;

    public StyledText(String text, int style) {
        this.text = text;
        this.style = style;
    }
}
