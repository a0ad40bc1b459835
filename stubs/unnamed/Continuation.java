// Stand-in for Kotlin's Continuation interface under the name that the frame reader's continuation (SuspendingReadState)
// takes, as l61 is under another.
package unnamed;

public interface Continuation<T> extends l61<T> {
}
