// Stand-in for Kotlin's IntProgressionIterator (step 1) under its minified name, with its hasNext field open.
package unnamed;

import java.util.NoSuchElementException;

public final class IntSpanIterator extends IntCursor {
    private final int last;
    /**
     * Public and writable here, unlike Kotlin's IntProgressionIterator, which keeps this flag
     * private.
     */
    public boolean hasNext;
    private int next;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        this.hasNext = first <= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
