// Stand-in for Material3's sheet anchor calculation.
package unnamed;

public final class AnchorCalculator {
    public final Density density;

    public AnchorCalculator(Density density) {
        this.density = density;
    }
}
