// Stand-in for Kotlin's buildList (createListBuilder and build), listOf, collectionSizeOrDefault (d) and lastIndex (g) under its minified name.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class qt0 {
    public static List e() {
        return new ArrayList();
    }

    public static List c(List builder) {
        return Collections.unmodifiableList(builder);
    }

    public static List i(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static int d(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    public static int g(List items) {
        return items.size() - 1;
    }
}
