// Stand-in for Kotlin's iterator over an enum's entries (an ArrayIterator from the start index).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class EntryIterator implements Iterator<Object> {
    private final List<?> entries;
    private int index;

    public EntryIterator(int start, List<?> entries) {
        this.index = start;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return index < entries.size();
    }

    @Override
    public Object next() {
        return entries.get(index++);
    }
}
