// Stand-in for Kotlin's listOf(vararg) under the name the callers use.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Collections3 {
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    /** Kotlin's collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : fallback;
    }

    /** Kotlin's buildList: a list to fill, then the built list. */
    public static ValueList newValueList() {
        return new ValueList();
    }

    public static ValueList build(ValueList list) {
        return list;
    }
}
