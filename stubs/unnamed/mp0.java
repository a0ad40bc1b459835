// Stand-in for Kotlin's Charsets object under its minified name: the charset that a header's type tag is read in.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class mp0 {
    public static final Charset d = StandardCharsets.US_ASCII;

    private mp0() {
    }
}
