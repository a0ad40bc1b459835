// Stand-in for Kotlin's String helpers (isBlank, trim, lastIndex, contains, indexOf, take).
package unnamed;

public final class Strings {
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static int lastIndex(String text) {
        return text.length() - 1;
    }

    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** indexOf(char, startIndex, ignoreCase) with its defaults mask. */
    public static int indexOf(String text, char c, int from, int defaults) {
        return text.indexOf(c, from);
    }

    /** take(n): the first n characters. */
    public static String prefix(int n, String text) {
        return text.substring(0, n);
    }
}
