/*
 * Suspend lambda that takes a Float and returns whether it is strictly greater than zero; it never
 * suspends. invoke builds a fresh copy carrying the argument and runs invokeSuspend straight away
 * with Unit. Examples: 0.5 gives true, while 0, -1 and NaN give false, since every comparison with
 * NaN is false.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PositiveFloatContinuation extends SuspendLambda implements CoroutineDispatcherWrapper {
    public float input;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PositiveFloatContinuation copy = new PositiveFloatContinuation(2, continuation);
        copy.input = ((Number) value).floatValue();
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        float floatValue = ((Number) value).floatValue();
        Continuation completion = (Continuation) continuation;
        return ((PositiveFloatContinuation) create(Float.valueOf(floatValue), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return input > 0.0f;
    }

    public PositiveFloatContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
