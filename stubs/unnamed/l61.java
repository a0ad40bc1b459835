// Stand-in for Kotlin's Continuation interface under its minified name.
package unnamed;

public interface l61<T> extends kotlin.coroutines.Continuation<T> {
}
