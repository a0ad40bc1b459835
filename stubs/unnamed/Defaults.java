// Stand-in for Kotlin's shared empty collections (EmptyList) under their minified holder.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.Collections;

public final class Defaults {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private Defaults() {
    }

    public static final List emptyList = CollectionsKt.emptyList();
}
