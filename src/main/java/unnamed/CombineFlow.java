package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CombineFlow implements FlowWrapper {
    public final int variant;
    public final Object arg;
    public final FlowWrapper source;
    public final SuspendTriFunction transform;

    public CombineFlow(FlowWrapper flowWrapper, Object argument, SuspendTriFunction suspendTriFunction, int i) {
        this.variant = i;
        this.source = flowWrapper;
        this.arg = argument;
        this.transform = suspendTriFunction;
    }

    @Override
    public final Object collect(ValueCollector collector, CallContinuation continuation) {
        int i = this.variant;
        Object unit = UnitResult.INSTANCE;
        CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        SuspendTriFunction transform = this.transform;
        Object arg = this.arg;
        FlowWrapper source = this.source;
        switch (i) {
            case 0:
                // Variant 0 combines source with arg, which must be a FlowWrapper. Other variants
                // collect source through a FrameProcessor, with arg as the Database.
                FlowWrapper[] flows = {source, (FlowWrapper) arg};
                Object combined = FlowCombiner.combine(continuation, collector, ArrayFactories.DEFAULT, new CombineTransform((Function3) transform, null, 3), flows);
                // The suspension marker is passed through unchanged; any other result becomes
                // UnitResult.INSTANCE.
                return combined == suspended ? combined : unit;
            default:
                Object collected = source.collect(new FrameProcessor(collector, (Database) arg, (Function1) transform, 4), continuation);
                return collected == suspended ? collected : unit;
        }
    }
}
