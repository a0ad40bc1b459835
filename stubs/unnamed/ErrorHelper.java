// Stand-in for the throw helper that R8 outlined from kotlinx.serialization's decoders.
package unnamed;

import kotlinx.serialization.SerializationException;

public final class ErrorHelper {
    public static void throwUnexpectedIndex(int index, String message) {
        throw new SerializationException(message + index);
    }

    /** Kotlin's error() with its message's parts joined. */
    public static void fail(String first, Object second, String third, Object fourth, String fifth) {
        throw new IllegalStateException(first + second + third + fourth + fifth);
    }

    /** Kotlin's error() with its message. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /** BasicText under a selection registrar, which the outlined text code does not lay out: reported to the log. */
    public static void reportSelectionError() {
        android.util.Log.e("BasicText", "selectable text is not laid out");
    }

    /** Kotlin's error() for a state that a saved-state key may not be in. */
    public static void fail() {
        throw new IllegalStateException();
    }
}
