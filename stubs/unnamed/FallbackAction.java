// Stand-in for Ktor HttpPlainText's response hook: text read in the fallback charset when none is given.
package unnamed;

import java.nio.charset.Charset;

public final class FallbackAction {
    public final Charset fallback;
    public final Object continuation;

    public FallbackAction(Charset fallback, Object continuation) {
        this.fallback = fallback;
        this.continuation = continuation;
    }
}
