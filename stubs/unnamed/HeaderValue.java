// Stand-in for Ktor's HeaderValue: a header value and its parameters.
package unnamed;

import java.util.List;

public final class HeaderValue {
    public final String value;
    public final List params;

    public HeaderValue(String value, List params) {
        this.value = value;
        this.params = params;
    }
}
