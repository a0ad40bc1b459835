/*
 * Serializes values of a polymorphic base class: it keeps the KClass given at construction and
 * reads its SerialDescriptor on each getDescriptor call from a Lazy that Lazies.create builds from
 * 2 and a Resource(19, this) bound to this instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class PolymorphicSerializer extends AbstractPolymorphicSerializer {
    public final KClass a;

    public final Lazy b;

    public PolymorphicSerializer(KClass a) {
        this.a = a;
        this.b = Lazies.create(2, new Resource(19, this));
    }

    @Override
    public final KClass getBaseClass() {
        return this.a;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.b.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.a + ')';
    }
}
