// Stand-in for Compose UI's alpha modifier element, kept in the chain as data.
package unnamed;

public final class AlphaElement extends Modifier {
    public final float alpha;

    public AlphaElement(float alpha) {
        this.alpha = alpha;
    }
}
