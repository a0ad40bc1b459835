// Stand-in for Kotlin's Function0 under its renamed name.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgCallback extends Function0 {
}
