// Stand-in for Compose foundation's LazyListIntervalContent: the list's items as intervals, each with its count, keys, content types and content.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class ItemIntervals {
    /** count items from start; key and type take the index inside the interval (null: the default). */
    public static final class Interval {
        public final int start;
        public final int count;
        public final Function1 key;
        public final Function1 type;
        public final Function4 content;

        Interval(int start, int count, Function1 key, Function1 type, Function4 content) {
            this.start = start;
            this.count = count;
            this.key = key;
            this.type = type;
            this.content = content;
        }
    }

    /** The intervals in order; b is the number of items they hold. */
    public static final class IntervalList {
        public final ArrayList<Interval> intervals = new ArrayList<>();
        public int b;

        public Interval at(int index) {
            if (index < 0 || index >= b) {
                throw new IndexOutOfBoundsException("Index " + index + ", size " + b);
            }
            for (Interval interval : intervals) {
                if (index < interval.start + interval.count) {
                    return interval;
                }
            }
            throw new IndexOutOfBoundsException("Index " + index + ", size " + b);
        }
    }

    private final IntervalList list = new IntervalList();

    /** items(count, key, contentType, itemContent) of LazyListScope; content takes (item scope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 type, Function4 content) {
        list.intervals.add(new Interval(list.b, count, key, type, content));
        list.b += count;
    }

    public IntervalList b() {
        return list;
    }

    /** The item's key; without a key function, a default key made from its index. */
    public Object c(int index) {
        Interval interval = list.at(index);
        return interval.key == null ? new DefaultItemKey(index) : interval.key.invoke(index - interval.start);
    }

    /** The item's content type (null when its interval gives none). */
    public Object a(int index) {
        Interval interval = list.at(index);
        return interval.type == null ? null : interval.type.invoke(index - interval.start);
    }

    public Object get(int index) {
        return a(index);
    }

    /** The key of an item that was given none: equal for equal indices. */
    public static final class DefaultItemKey {
        public final int index;

        DefaultItemKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultItemKey && ((DefaultItemKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}
