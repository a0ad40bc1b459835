// Stand-in for Kotlin's Intrinsics (minified): null-safe equality.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class k53 {
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
