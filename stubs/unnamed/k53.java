// Stand-in for Kotlin's Intrinsics.areEqual under its minified name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class k53 {
    private k53() {
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
