// Stand-in for Kotlin's Function0 under the name ComposableScreenLambda casts its callbacks to (NoArgCallback is one).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
}
