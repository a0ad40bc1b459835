// Stand-in for Kotlin's collection helpers (CollectionUtils) under the name TypedAttrHolder calls it by.
package unnamed;

public final class CollectionsExt extends CollectionUtils {
}
