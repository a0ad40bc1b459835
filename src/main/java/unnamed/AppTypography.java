package unnamed;

/**
 * The app's text styles.
 */
public final class AppTypography {
    public static final AppTypography DEFAULT = new AppTypography(new TextStyle(12f, 600), new TextStyle(16f, 500),
            new TextStyle(13f, 400), new TextStyle(12f, 400));

    public final TextStyle sectionLabel;
    public final TextStyle itemTitle;
    public final TextStyle itemDetail;
    public final TextStyle itemCaption;

    public AppTypography(TextStyle sectionLabel, TextStyle itemTitle, TextStyle itemDetail, TextStyle itemCaption) {
        this.sectionLabel = sectionLabel;
        this.itemTitle = itemTitle;
        this.itemDetail = itemDetail;
        this.itemCaption = itemCaption;
    }
}
