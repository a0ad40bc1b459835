// Stand-in for Kotlin's collection helpers (CollectionsKt) under the name the scaffold's measure calls them by.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
