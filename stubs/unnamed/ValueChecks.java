// Stand-in for Kotlin's minified Intrinsics.areEqual.
package unnamed;

public abstract class ValueChecks {
    public static boolean f(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(Object first, Object second) {
        return f(first, second);
    }
}
