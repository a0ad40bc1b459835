// Stand-in for Kotlin's array iterator: walks an array, or an IndexedSource, by index.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IteratorAdapter implements Iterator<Object> {
    private final Object[] array;
    private final IndexedSource source;
    private int index;

    /**
     * kind goes unused; Kotlin's array iterator takes only the array.
     */
    public IteratorAdapter(int kind, Object[] array) {
        this.array = array;
        this.source = null;
    }

    public IteratorAdapter(IndexedSource source) {
        this.array = null;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return index < (array != null ? array.length : source.size());
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = index++;
        return array != null ? array[i] : source.get(i);
    }
}
