// Stand-in for Kotlin's ranges helpers (RangeUtils) under the name TypedAttrHolder calls it by.
package unnamed;

public final class Ranges extends RangeUtils {
}
