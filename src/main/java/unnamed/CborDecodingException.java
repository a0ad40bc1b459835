/*
 * IOException for CBOR decoding failures, built from a message or by wrapping a cause under a
 * fixed message.
 */
package unnamed;

import java.io.IOException;

public final class CborDecodingException extends IOException {
    public CborDecodingException(String str) {
        super(str);
    }

    public CborDecodingException(Exception e) {
        super("Error in decoding CborValue from bytes", e);
    }
}
