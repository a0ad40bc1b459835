// Stand-in for a minified Kotlin singleton holder: kindFour is kotlin.Unit, what an Initializer<Unit> returns.
package unnamed;

public abstract class Dispatcher2 {
    public static final Object kindFour = kotlin.Unit.INSTANCE;
    /** Ktor HttpPlainText's attribute key of the Accept-Charset header value. */
    public static final Key kindSix = new Key("AcceptCharset");
}
