// Stand-in for kotlinx.coroutines' Flow.distinctUntilChanged under a renamed holder.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowConverter {
    public static Flow toFlow(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
