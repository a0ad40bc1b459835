/*
 * Implements a Flow whose collect does one of two things, chosen by variant: it combines two
 * flows, or it relays one flow through a frame processor. Each branch casts the untyped arg and
 * transform to different types. Each returns the coroutine-suspended marker when the inner call
 * suspends, and UnitResult.INSTANCE once it finishes.
 */
package unnamed;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombineFlow implements Flow {
    public final int variant;
    public final Object arg;
    public final Flow source;
    public final SuspendTriFunction transform;

    /**
     * Variant 0 needs arg to be a Flow and the transform to be a Function3. Any other variant
     * needs a RoomDatabase and a Function1, or collect throws ClassCastException.
     */
    public CombineFlow(Flow flowWrapper, Object argument, SuspendTriFunction suspendTriFunction, int i) {
        this.variant = i;
        this.source = flowWrapper;
        this.arg = argument;
        this.transform = suspendTriFunction;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.variant;
        Object unit = UnitResult.INSTANCE;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SuspendTriFunction transform = this.transform;
        Object arg = this.arg;
        Flow source = this.source;
        switch (i) {
            case 0:
                Flow[] flows = {source, (Flow) arg};
                Object combined = FlowCombiner.combine(continuation, collector, ArrayFactories.DEFAULT, new CombineTransform((Function3) transform, null, 3), flows);
                // Passing the suspended marker through unchanged lets the caller's coroutine
                // suspend instead of treating collection as finished.
                return combined == suspended ? combined : unit;
            default:
                Object collected = source.collect(new FrameProcessor(collector, (RoomDatabase) arg, (Function1) transform, 4), continuation);
                return collected == suspended ? collected : unit;
        }
    }
}
