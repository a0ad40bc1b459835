// Stand-in for Compose's LayoutWeightElement under its minified name; `WeightModifier` is the element.
package unnamed;

public final class ye3 extends WeightModifier {
    public ye3(float weight, boolean fill) {
        super(weight, fill);
    }
}
