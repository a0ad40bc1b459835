// Stand-in for Ktor's writer block: a suspend function of the writer's channel.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineDispatcherWrapper extends Function2<Object, Object, Object> {
}
