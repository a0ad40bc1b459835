// Stand-in for Kotlin's listOf(vararg) under a renamed class.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListFactory {
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
