// Stand-in for Kotlin's SuspendLambda under its minified name: the base of Java suspend lambdas.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambdaBase(int arity) {
        super(arity);
    }

    /** A body of one suspend block (a `suspend () -> T`, arity 1 with its continuation) run as a coroutine. */
    public SuspendLambdaBase(Continuation completion) {
        super(1, completion);
    }
}
