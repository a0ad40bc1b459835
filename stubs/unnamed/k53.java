// Stand-in for Kotlin's Intrinsics (minified): null-safe equality and compare.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class k53 {
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** AnimatedVisibility(visible) under the same minified holder: the content is there while visible, with no animation. */
    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, ComposableHolder content,
            Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            content.invoke(null, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** Intrinsics.compare of a character with a code (a trim's whitespace test). */
    public static int g(char first, int second) {
        return Integer.compare(first, second);
    }
}
