// Stand-in for the throw helper that R8 outlined from kotlinx.serialization's decoders.
package unnamed;

import kotlinx.serialization.SerializationException;

public final class ErrorHelper {
    public static void throwUnexpectedIndex(int index, String message) {
        throw new SerializationException(message + index);
    }
}
