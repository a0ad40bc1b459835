// Stand-in for Compose's composable lambda of (composer, changed) under its minified name: a Kotlin Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface qj2 extends Function2 {
}
