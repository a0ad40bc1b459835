// Stand-in for Compose's composable lambda type, a Function2 (composer, changed), under the name a restart block implements;
// TwoArgLambda is one.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2 {
}
