// Stand-in for Kotlin's collection functions (take, drop(1), joinToString) under the minified name the Java files use.
package unnamed;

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

    /** joinToString$default: bit 0 of mask takes the default separator ", ". */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        StringBuilder joined = new StringBuilder(prefix == null ? "" : prefix);
        String between = (mask & 1) != 0 || separator == null ? ", " : separator;
        List<Object> all = new ArrayList<>();
        for (Object item : items) {
            all.add(item);
        }
        for (int i = 0; i < all.size(); i++) {
            joined.append(i > 0 ? between : "").append(all.get(i));
        }
        return joined.append(postfix == null ? "" : postfix).toString();
    }
}
