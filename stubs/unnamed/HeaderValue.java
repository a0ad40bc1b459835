// Stand-in for two Ktor pieces that the renamed code calls by one name: HttpPlainText's request hook (the Accept-Charset
// value, null when only UTF-8 is involved, and the request charset), and a parsed header value with its parameters.
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public final class HeaderValue {
    public final String acceptCharset;
    public final Charset requestCharset;
    public final Object continuation;
    public final String value;
    public final List params;

    public HeaderValue(String acceptCharset, Charset requestCharset, Object continuation) {
        this.acceptCharset = acceptCharset;
        this.requestCharset = requestCharset;
        this.continuation = continuation;
        this.value = null;
        this.params = null;
    }

    public HeaderValue(String value, List params) {
        this.acceptCharset = null;
        this.requestCharset = null;
        this.continuation = null;
        this.value = value;
        this.params = params;
    }
}
