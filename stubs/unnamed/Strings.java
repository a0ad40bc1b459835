// Stand-in for Kotlin's String.isBlank.
package unnamed;

public final class Strings {
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}
