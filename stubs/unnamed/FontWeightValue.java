// Stand-in for Compose UI's FontWeight.
package unnamed;

public class FontWeightValue {
    public static final FontWeightValue DEFAULT = new FontWeightValue(400);

    /** The chat's title and label weights (SemiBold, Medium). */
    public static final FontWeightValue title = new FontWeightValue(600);
    public static final FontWeightValue label = new FontWeightValue(500);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
