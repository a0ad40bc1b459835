// Stand-in for Kotlin's minified Charsets (UTF_8).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class CharsetHolder {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset CHARSET = a;
}
