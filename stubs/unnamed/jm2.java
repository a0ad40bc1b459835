// Stand-in for the R8-outlined throws of Tink and the file system: each throws a checked exception with the message.
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class jm2 {
    public static void r(String message) {
        throw jm2.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    public static void i(String message) {
        throw jm2.<RuntimeException>sneaky(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
