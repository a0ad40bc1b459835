package unnamed;

import kotlinx.coroutines.CoroutineScope;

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
 * PolymorphicSerializer (owner): a "type" string and a "value" whose shape depends on the type;
 * 16 shares the events of an Oudmon StyleTransform (owner).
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
            case 16: {
                // An Oudmon StyleTransform's (kind 5) events, shared in its scope.
                StyleTransform transform = (StyleTransform) this.owner;
                return FlowUtilsKt.share(new Flow2Impl(new SessionCoroutine(transform, null), DefaultFontFallback.instance, -2, 1, 0),
                        (CoroutineScope) transform.secondary, new Flow2(5000L, Long.MAX_VALUE));
            }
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
