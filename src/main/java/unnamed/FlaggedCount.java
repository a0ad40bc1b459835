/*
 * Immutable pair of a boolean flag and an int count.
 */
package unnamed;

public final class FlaggedCount {
    public final int count;

    public final boolean flag;

    /**
     * Shared instance with flag false and count 0.
     */
    public static final FlaggedCount EMPTY = new FlaggedCount(false, 0);

    public FlaggedCount(boolean flag, int count) {
        super();
        this.flag = flag;
        this.count = count;
    }

}
