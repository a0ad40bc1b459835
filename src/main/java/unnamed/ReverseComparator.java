/*
 * Reverses another bl4 ordering by swapping the arguments, so compare(a, b) returns
 * forward.compare(b, a). Two reversals are equal when their wrapped comparators are equal, and the
 * hash is the wrapped hash negated. a() hands back the wrapped comparator, which undoes the
 * reversal.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends bl4 implements Serializable {
    public final bl4 forward;

    public ReverseComparator(bl4 forward) {
        super(0);
        this.forward = forward;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return this.forward.compare(right, left);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.forward.equals(((ReverseComparator) obj).forward);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward + ".reverse()";
    }

    @Override // unnamed.bl4
    public final bl4 a() {
        return this.forward;
    }
}
