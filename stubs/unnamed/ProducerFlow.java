// Stand-in for the producer-backed flow that a ProducerFlowFactory creates: its scope and producer.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProducerFlow {
    public final CoroutineScopeHolder scope;
    public final Function1 producer;

    public ProducerFlow(CoroutineScopeHolder scope, Function1 producer) {
        this.scope = scope;
        this.producer = producer;
    }
}
