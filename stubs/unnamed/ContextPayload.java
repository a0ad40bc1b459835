// Stand-in for the value a minified coroutine context element (CoroutineElement) carries; nothing reads a member of it.
package unnamed;

public interface ContextPayload {
}
