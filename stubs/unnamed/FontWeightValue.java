// Stand-in for Compose UI's FontWeight, with the weights the app's text styles use.
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue title = new FontWeightValue(600);
    public static final FontWeightValue label = new FontWeightValue(500);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
