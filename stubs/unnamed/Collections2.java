// Stand-in for Kotlin's collection functions (take, drop(1), joinToString, toList) under the minified name the Java files use.
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List dropFirst(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    /** joinToString$default: bit 0 of mask takes the default separator ", "; each item goes through transform when one is given. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        StringBuilder joined = new StringBuilder(prefix == null ? "" : prefix);
        String between = (mask & 1) != 0 || separator == null ? ", " : separator;
        List<Object> all = new ArrayList<>();
        for (Object item : items) {
            all.add(item);
        }
        for (int i = 0; i < all.size(); i++) {
            Object item = all.get(i);
            joined.append(i > 0 ? between : "").append(transform instanceof Function1 ? ((Function1) transform).invoke(item) : item);
        }
        return joined.append(postfix == null ? "" : postfix).toString();
    }

    /** Kotlin's indexOf on an Iterable: -1 when absent. */
    public static int indexOf(Iterable items, Object item) {
        return kotlin.collections.CollectionsKt.indexOf(items, item);
    }

    /** Kotlin's List.lastOrNull. */
    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** Kotlin's Iterable.toList. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
