// Stand-in for Kotlin's Function2 as the minified suspend lambdas implement it (receiver, continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction extends Function2<Object, Object, Object> {
}
