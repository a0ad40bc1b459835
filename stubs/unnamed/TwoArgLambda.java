// Stand-in for Compose's composable lambda type, a Function2 (composer, changed), under the name the merged groups implement.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgLambda extends Lambda2 {
}
