/*
 * Yields an arithmetic sequence: each value() call adds step to current and returns the new total,
 * so current 0 with step 0.5 gives 0.5, 1.0, 1.5.
 */
package unnamed;

public final class SteppedValue implements p41 {

    public float step;

    public float current;

    @Override
    public float value() {
        this.current += this.step;
        return this.current;
    }

}
