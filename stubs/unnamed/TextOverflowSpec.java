// Stand-in for Compose's FontWeight, as its weight value.
package unnamed;

public final class TextOverflowSpec {
    public static final TextOverflowSpec bold = new TextOverflowSpec(700);

    public final int weight;

    public TextOverflowSpec(int weight) {
        this.weight = weight;
    }
}
