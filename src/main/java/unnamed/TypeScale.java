package unnamed;

/**
 * The theme's type scale as the device cards read it.
 */
public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale(new TextStyle(14f, 500), new TextStyle(12f, 400));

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
