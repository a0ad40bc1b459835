// Stand-in for Kotlin's Intrinsics null-safe equality and stack-trace sanitizing under the minified names the callers use.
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

    /** Drops the stack frames above the named class's, as Kotlin's Intrinsics does for its cast failures. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
