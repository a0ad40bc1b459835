// Stand-in for the outlined end of a Kotlin data-class toString (append the last value and the closing text) and Intrinsics.compare.
package unnamed;

public final class py3 {
    private py3() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int y(int value) {
        return ordinal(value);
    }

    /** Intrinsics.compare on two ints (a log level against a threshold). */
    public static int a(int first, int second) {
        return Integer.compare(first, second);
    }
}
