// Stand-in for Kotlin's Intrinsics.areEqual under another minified class name.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CharUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
