// Stand-in for a minified Kotlin singleton holder: kindFour is kotlin.Unit, what an Initializer<Unit> returns.
package unnamed;

public abstract class Dispatcher2 {
    public static final Object kindFour = kotlin.Unit.INSTANCE;
}
