// Stand-in for Kotlin's suspend block of no parameters as a Function1 of its continuation, under the name that the
// coroutine starter (SuspendBlockRunner) gives it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SuspendCallable extends Function1<Object, Object> {
}
