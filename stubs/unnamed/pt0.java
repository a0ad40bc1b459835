// Stand-in for Kotlin's joinToString with its defaults (mask 63: ", " and nothing else) under its minified name, and the
// list helpers firstOrNull (I), first (z), drop(1) (w) and plus (N).
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class pt0 {
    public static String G(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    public static Object I(java.util.List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object z(java.util.List items) {
        return CollectionsKt.first(items);
    }

    public static java.util.List w(java.util.List items) {
        return CollectionsKt.drop(items, 1);
    }

    public static java.util.List N(java.util.Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
