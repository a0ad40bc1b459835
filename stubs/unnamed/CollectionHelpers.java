// Stand-in for Kotlin's CollectionsKt.throwIndexOverflow under the minified name the Java files use.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return IterableUtils.sizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** Kotlin's Iterable.toList. */
    public static List toList(Iterable items) {
        // Always a new mutable ArrayList; Kotlin's toList gives a shared empty list or a
        // single-item list when there are 0 or 1 items.
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** Kotlin's sortedWith. */
    public static List sorted(List items, Comparator comparator) {
        List list = new ArrayList(items);
        list.sort(comparator);
        return list;
    }

    /** Kotlin's firstOrNull. */
    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }
}
