package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * No-argument lambdas merged into one class, chosen by kind: 19 builds the descriptor of a
 * PolymorphicSerializer (owner): a "type" string and a "value" whose shape depends on the type.
 */
public final class Resource implements Function0 {
    public final int kind;
    public final Object owner;

    public Resource(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                PolymorphicSerializer serializer = (PolymorphicSerializer) this.owner;
                SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.getSimpleName() + '>',
                        SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                return SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic",
                        PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], builder -> {
                            builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), java.util.Collections.emptyList(), false);
                            builder.element("value", value, java.util.Collections.emptyList(), false);
                            return Unit.INSTANCE;
                        });
            }
        }
    }
}
