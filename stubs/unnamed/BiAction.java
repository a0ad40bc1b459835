// Stand-in for Kotlin's Function2 under the name ComposableScreenLambda casts its effect and measure blocks to.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiAction extends Function2<Object, Object, Object> {
}
