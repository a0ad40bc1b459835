// Stand-in for kotlinx.coroutines' Flow.buffer(capacity) under a renamed holder: -1 is Channel.CONFLATED.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowRetry {
    public static Flow retry(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}
