// Stand-in for Kotlin's Charsets under another minified name (CharsetHolder): US_ASCII, which a media header's type tag is read in.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class mp0 extends CharsetHolder {
    public static final Charset d = StandardCharsets.US_ASCII;
}
