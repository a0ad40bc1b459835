// Stand-in for Kotlin's ContinuationImpl under another minified name: the state-machine base that Continuation2 is.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class n61 extends Continuation2 {
    public n61(Continuation completion) {
        super(completion);
    }
}
