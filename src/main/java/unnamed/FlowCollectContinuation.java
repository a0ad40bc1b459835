/*
 * Suspended state for a FlowCollector's emit, keeping the pending value across suspension.
 * invokeSuspend records the resumed result, sets the label's top bit and re-enters emit with this
 * object.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends Continuation2 {
    public Object result;
    public Object value;
    public int label;
    public final FlowCollector owner;

    public FlowCollectContinuation(FlowCollector collector, l61 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
