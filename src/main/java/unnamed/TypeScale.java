package unnamed;

/**
 * The app's text styles (AppTypography) under the names the capture and sync rows read.
 */
public class TypeScale extends Typography {
    public final TextStyle labelStyle;
    public final TextStyle captionStyle;
    /** The list rows' names for the same styles. */
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;

    public TypeScale(TextStyle labelStyle, TextStyle captionStyle) {
        this.labelStyle = labelStyle;
        this.captionStyle = captionStyle;
        this.titleStyle = labelStyle;
        this.bodyStyle = captionStyle;
    }
}
