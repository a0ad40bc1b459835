// Stand-in for Kotlin's CharSequence.isBlank under the name the chat input calls.
package unnamed;

public final class TextChecks {
    public static boolean isBlank(String text) {
        return StringHelpers.isBlank(text);
    }
}
