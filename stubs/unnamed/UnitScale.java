// Stand-in for the float range 0..end of a progress bar's semantics.
package unnamed;

public final class UnitScale {
    public final float end;

    public UnitScale(float end) {
        this.end = end;
    }
}
