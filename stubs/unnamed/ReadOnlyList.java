// Stand-in for Guava's ImmutableList: a read-only list over an array's first elements.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;

public final class ReadOnlyList extends AbstractList {
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(Collections.emptyList().listIterator());

    private final Object[] elements;

    private ReadOnlyList(Object[] elements) {
        this.elements = elements;
    }

    public static ReadOnlyList construct(Object[] array, int length) {
        // Copies the elements without Guava's null check, so nulls are kept.
        return new ReadOnlyList(Arrays.copyOf(array, length));
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
