/*
 * Density implementation that reports a density and a font scale of exactly 1.
 */
package unnamed;

public final class UnitDensity implements Callback2 {
    public UnitDensity() {
        super();
    }

    @Override
    public float getFontScale() {
        return 1f;
    }

    @Override
    public float getDensity() {
        return 1f;
    }
}
