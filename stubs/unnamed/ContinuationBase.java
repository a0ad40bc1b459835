// Stand-in for Kotlin's ContinuationImpl under another renamed name: the state-machine base that Continuation2 is.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends Continuation2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
