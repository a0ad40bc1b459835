// Stand-in for Guava's Ordering (minified): a comparator that can be reversed.
package unnamed;

import java.util.Comparator;

public abstract class bl4 implements Comparator {
    public final int kind;

    public bl4(int kind) {
        this.kind = kind;
    }

    /** The reversed ordering. */
    public bl4 a() {
        return new ReverseComparator(this);
    }
}
