// Stand-in for Kotlin's MutableCollection.addAll(Iterable).
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
