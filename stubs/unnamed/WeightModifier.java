// Stand-in for Compose's LayoutWeightElement (Modifier.weight): a one-element modifier kept as data.
package unnamed;

public class WeightModifier extends Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
