/*
 * Runs as a flow's start block. Each invocation makes a fresh copy bound to the flow's collector,
 * and that copy emits one Unit and then finishes. The label field records that the emit has begun,
 * so a resume after suspension ends the block without a second emit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow start blocks, by kind: 1 emits one signal first, so a refresh trigger starts with a value. */
public final class ConflateFunction extends SuspendLambdaBase implements SuspendFunction {
    public final int kind;
    public FlowCollector collector;
    public int label;

    public ConflateFunction(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        // A new instance for each collection keeps one collector's label and state apart from any
        // other collection's.
        ConflateFunction block = new ConflateFunction(2, kind, completion);
        block.collector = (FlowCollector) collector;
        return block;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((ConflateFunction) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure that the suspended emit resumed with, before any state is read.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Label is set before emitting: when emit suspends and the continuation later resumes
            // here, label is already 1, so the block returns Unit without emitting again.
            label = 1;
            if (collector.emit(Unit.INSTANCE, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
