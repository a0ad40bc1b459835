// Stand-in for Compose's Modifier.aspectRatio under its minified name, kept in the chain.
package unnamed;

public final class ly3 {
    public static Modifier a(ModifierFactory modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }

    /** The ratio as data: nothing is measured. */
    public static final class AspectRatioElement extends Modifier {
        public final float ratio;

        AspectRatioElement(float ratio) {
            this.ratio = ratio;
        }
    }
}
