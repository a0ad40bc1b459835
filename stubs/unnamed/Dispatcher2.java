// Stand-in for a minified Kotlin singleton holder (ConstantHolder keeps one of kind 22): kindFour is kotlin.Unit, what an Initializer<Unit> returns.
package unnamed;

public class Dispatcher2 {
    public static final Object kindFour = kotlin.Unit.INSTANCE;
    /** Ktor HttpPlainText's attribute key of the Accept-Charset header value. */
    public static final Key kindSix = new Key("AcceptCharset");
    public final int kind;

    public Dispatcher2(int kind) {
        this.kind = kind;
    }
}
