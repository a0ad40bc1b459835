// Stand-in for Kotlin's Function3 as the minified suspend lambdas implement it (two values, continuation).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface SuspendTriFunction extends Function3<Object, Object, Object, Object> {
}
