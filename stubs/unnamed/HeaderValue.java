// Stand-in for Ktor HttpPlainText's request hook: the Accept-Charset value (null when only UTF-8 is involved) and
// the request charset.
package unnamed;

import java.nio.charset.Charset;

public final class HeaderValue {
    public final String acceptCharset;
    public final Charset requestCharset;
    public final Object continuation;

    public HeaderValue(String acceptCharset, Charset requestCharset, Object continuation) {
        this.acceptCharset = acceptCharset;
        this.requestCharset = requestCharset;
        this.continuation = continuation;
    }
}
