// Stand-in for Kotlin's Function1 under its minified name, as the snapshot observer helper takes its read observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface xn1 extends Function1 {
}
