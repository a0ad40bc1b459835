/*
 * Iterates the alternating key and value slots of a flat buffer, yielding a LinkedEntry tied to
 * the owning PairMap for each pair.
 */
package unnamed;

public final class PairIterator extends NodeIterator {
    public final PairMap owner;

    public PairIterator(PairMap owner) {
        this.owner = owner;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // Advances by two per entry: from index 4 it reads slots 4 and 5 and leaves index at 6.
        this.index = i + 2;
        Object[] objArr = this.buffer;
        Object obj = objArr[i];
        Object obj2 = objArr[i + 1];
        PairMap pairMap = this.owner;
        return new LinkedEntry(pairMap, obj, obj2);
    }
}
