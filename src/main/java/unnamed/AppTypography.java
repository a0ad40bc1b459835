/*
 * Holds the app's text styles. Four list styles come in through the constructor, and two more go
 * to TypeScale's constructor. The rest are fixed styles that every instance builds the same way.
 * DEFAULT supplies the four list styles.
 */
package unnamed;

/** The app's text styles (ThemeLocals.typography). */
public final class AppTypography extends TypeScale {
    public static final AppTypography DEFAULT = new AppTypography(new TextStyle(12f, 600), new TextStyle(16f, 500),
            new TextStyle(13f, 400), new TextStyle(12f, 400));

    public final TextStyle heading = new TextStyle(TextStyles.TEXT, 18.0F, TextStyles.BOLD);
    public final TextStyle sectionLabel;
    public final TextStyle itemTitle;
    public final TextStyle itemDetail;
    public final TextStyle itemCaption;

    public AppTypography(TextStyle sectionLabel, TextStyle itemTitle, TextStyle itemDetail, TextStyle itemCaption) {
        // super runs first, then every field initializer in textual order, including badge through
        // bodySmall below, then the four assignments here. So every fixed style is set once
        // construction returns.
        super(new TextStyle(14f, 500), new TextStyle(12f, 400));
        this.sectionLabel = sectionLabel;
        this.itemTitle = itemTitle;
        this.itemDetail = itemDetail;
        this.itemCaption = itemCaption;
    }

    /** A small label on a badge. */
    public final TextStyle badge = new TextStyle(TextStyles.TEXT, 11.0F, TextStyles.BOLD);
    /**
     * label and sectionTitle are built from the same arguments but are separate objects, so either
     * may change alone; input and message below are the same case.
     */
    public final TextStyle label = new TextStyle(TextStyles.TEXT, 12.0F, TextStyles.BOLD);
    public final TextStyle sectionTitle = new TextStyle(TextStyles.TEXT, 12.0F, TextStyles.BOLD);
    public final TextStyle caption = new TextStyle(TextStyles.TEXT, 12.0F, TextStyles.NORMAL);

    public final TextStyle input = new TextStyle(TextStyles.TEXT, 16.0F, TextStyles.NORMAL);
    public final TextStyle message = new TextStyle(TextStyles.TEXT, 16.0F, TextStyles.NORMAL);
    public final TextStyle base = new TextStyle(TextStyles.TEXT, 14.0F, TextStyles.NORMAL);
    public final TextStyle small = new TextStyle(TextStyles.TEXT, 11.0F, TextStyles.NORMAL);
    /** A small heading above a section's list, written upper-case. */
    public final TextStyle overline = new TextStyle(TextStyles.TEXT, 11.0F, TextStyles.BOLD);
    public final TextStyle titleMedium = new TextStyle(TextStyles.TEXT, 16.0F, TextStyles.BOLD);
    public final TextStyle bodySmall = new TextStyle(TextStyles.TEXT, 12.0F, TextStyles.NORMAL);
}
