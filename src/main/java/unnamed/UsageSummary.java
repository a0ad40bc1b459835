/*
 * Immutable usage summary with a total, a maximum and an overflow flag, combined pairwise by
 * merge.
 */
package unnamed;

public final class UsageSummary {
    public final long total;
    public final long maximum;
    public final boolean hasOverflow;

    public UsageSummary(long total, long maximum, boolean hasOverflow) {
        this.total = total;
        this.maximum = maximum;
        this.hasOverflow = hasOverflow;
    }

    /**
     * For example, (5, 3, false) merged with (7, 9, true) gives (saturatedAdd(5, 7), 9, true). The
     * flag stays true once any input has it set.
     */
    public final UsageSummary merge(UsageSummary usageSummary) {
        return new UsageSummary(MathOps.saturatedAdd(this.total, usageSummary.total), Math.max(this.maximum, usageSummary.maximum), this.hasOverflow || usageSummary.hasOverflow);
    }
}
