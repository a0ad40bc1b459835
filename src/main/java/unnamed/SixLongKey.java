/*
 * Immutable key of six longs with value equality: two keys are equal only when each field matches
 * through iz6.a, and the hash folds all six fields in order.
 */
package unnamed;

public final class SixLongKey {
    public final long first;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long second;
    public final long third;

    public SixLongKey(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SixLongKey)) {
            return false;
        }
        SixLongKey sixLongKey = (SixLongKey) obj;
        long otherFirst = sixLongKey.first;
        int colorMarker = wt0.k;
        // Fields are compared first to sixth, and the chain stops at the first mismatch.
        return iz6.a(first, otherFirst) && iz6.a(second, sixLongKey.second) && iz6.a(third, sixLongKey.third) && iz6.a(fourth, sixLongKey.fourth) && iz6.a(fifth, sixLongKey.fifth) && iz6.a(sixth, sixLongKey.sixth);
    }

    @Override
    final public int hashCode() {
        int colorMarker = wt0.k;
        // The hash starts from first times 31, folds second through fifth with
        // StringFormat.hashMix using 31 as the multiplier, and then adds the hash of sixth.
        return Long.hashCode(sixth) + StringFormat.hashMix(StringFormat.hashMix(StringFormat.hashMix(StringFormat.hashMix(Long.hashCode(first) * 31, 31, second), 31, third), 31, fourth), 31, fifth);
    }
}
