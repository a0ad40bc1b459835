// Stand-in for Kotlin's listOfNotNull(vararg).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayHelpers {
    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
