// Stand-in for Compose's FontWeight, as its weight value.
package unnamed;

public final class TextOverflowSpec {
    public static final TextOverflowSpec bold = new TextOverflowSpec(700);

    public final int weight;

    public TextOverflowSpec(int weight) {
        this.weight = weight;
    }

    /** The chat's title and label weights (SemiBold, Medium). */
    public static final TextOverflowSpec title = new TextOverflowSpec(600);
    public static final TextOverflowSpec label = new TextOverflowSpec(500);
}
