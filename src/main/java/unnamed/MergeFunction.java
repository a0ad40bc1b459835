package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Combine transforms, by kind: 2 keeps the first flow's value, so the second only triggers a new one. */
public final class MergeFunction extends SuspendLambdaBase implements SuspendTriFunction {
    public final int kind;
    public Object first;

    public MergeFunction(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        MergeFunction block = new MergeFunction(3, kind, (Continuation) completion);
        block.first = first;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return first;
    }
}
