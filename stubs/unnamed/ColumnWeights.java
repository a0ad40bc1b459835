// Stand-in for ColumnScope's weight modifier (nothing is measured here).
package unnamed;

public final class ColumnWeights {
    public static Modifier weight(float weight) {
        return new WeightModifier(weight, true);
    }
}
