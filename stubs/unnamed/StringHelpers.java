// Stand-in for the outlined two-part string concatenation of Kotlin string templates.
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
