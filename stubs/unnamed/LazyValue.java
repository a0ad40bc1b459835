// Stand-in for Kotlin's Lazy under the minified name that the Java files declare their lazy fields with.
package unnamed;

import kotlin.Lazy;

public interface LazyValue<T> extends Lazy<T> {
}
