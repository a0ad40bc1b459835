/*
 * Holds a scope and a producer function, and each create call hands out a fresh ProducerFlow built
 * from them. Equality and hashing depend only on the producer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Flow factory for a producer-backed flow.
 */
public final class ProducerFlowFactory extends AbstractProducerFactory implements FlowProvider {
    public final CoroutineScopeHolder scope;
    public final Function1 producer;

    public ProducerFlowFactory(CoroutineScopeHolder scope, Function1 producer) {
        this.scope = scope;
        this.producer = producer;
    }

    @Override
    public final Object create() {
        return new ProducerFlow(this.scope, this.producer);
    }

    public final boolean equals(Object obj) {
        ProducerFlowFactory producerAdapter;
        if (obj instanceof ProducerFlowFactory) {
            producerAdapter = (ProducerFlowFactory) obj;
        } else {
            producerAdapter = null;
        }
        Object otherProducer = null;
        if (producerAdapter != null) {
            otherProducer = producerAdapter.producer;
        }
        // Compares by reference identity, not equals. Two factories holding the same producer
        // object match even when their scopes differ, while equal but distinct producers do not.
        if (this.producer == otherProducer) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.producer.hashCode();
    }
}
