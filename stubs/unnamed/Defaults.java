// Stand-in for Kotlin's emptyList() under a minified holder.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Defaults {
    public static final List emptyList = CollectionsKt.emptyList();
}
