// Stand-in for Compose foundation's NearestRangeKeyIndexMap: the keys of the items in a range near the visible ones (d, from index b), and a key's index.
package unnamed;

import java.util.HashMap;

import kotlin.ranges.IntRange;

public final class TaskFactory {
    public final int b;
    public final Object d;
    private final HashMap<Object, Integer> indices = new HashMap<>();

    public TaskFactory(IntRange range, ItemIntervals intervals) {
        int last = Math.min(range.getLast(), intervals.b().b - 1);
        b = range.getFirst();
        Object[] keys = new Object[Math.max(0, last - b + 1)];
        for (int index = b; index <= last; index++) {
            Object key = intervals.c(index);
            keys[index - b] = key;
            indices.put(key, index);
        }
        d = keys;
    }

    /** The same over a range in the minified IntRange copy that DispatchTask's kind 8 reads from the list's state. */
    public TaskFactory(x33 range, ItemIntervals intervals) {
        this(new IntRange(range.first, range.last), intervals);
    }

    /** The index of the item with this key in the range, or -1. */
    public int e(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }
}
