// Stand-in for Kotlin's Continuation under its minified name.
package unnamed;

import kotlin.coroutines.Continuation;

public interface l61<T> extends Continuation<T> {
}
