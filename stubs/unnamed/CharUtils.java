// Stand-in for Kotlin's Intrinsics null-safe equality under the minified names the callers use.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CharUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean f(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's lateinit failure: the property was read before it was set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }
}
