// Stand-in for Compose's FontWeight under another name: FontWeightValue.
package unnamed;

public final class TextOverflowSpec extends FontWeightValue {
    public static final TextOverflowSpec bold = new TextOverflowSpec(700);

    public TextOverflowSpec(int weight) {
        super(weight);
    }
}
