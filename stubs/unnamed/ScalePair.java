// Stand-in for Compose's ProgressBarRangeInfo: the current value within its range.
package unnamed;

public final class ScalePair {
    public final float current;
    public final UnitScale range;

    public ScalePair(float current, UnitScale range) {
        this.current = current;
        this.range = range;
    }
}
