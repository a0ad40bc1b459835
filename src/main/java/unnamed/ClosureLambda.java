/*
 * invoke picks its work by kind. Kind 27 passes the argument to the DeviceViewModel held as owner.
 * Any other kind treats owner as a LocationSerializer and the argument as a descriptor builder.
 * The owner's type must match its kind, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * One-argument lambdas merged into one class, chosen by kind: 26 adds LocationSerializer's
 * (owner) two double elements, latitude then longitude, to a class descriptor; 27 is the login
 * screen's email change.
 */
public final class ClosureLambda implements Function1 {
    public final int kind;
    public final Object owner;

    public ClosureLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 27:
                ((DeviceViewModel) this.owner).setEmail((String) value);
                return Unit.INSTANCE;
            default: {
                LocationSerializer serializer = (LocationSerializer) this.owner;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
                // Both elements share this one descriptor from Double's built-in serializer.
                SerialDescriptor coordinate = BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE).getDescriptor();
                // Elements are indexed in the order they are added, so latitude is element 0 and
                // longitude element 1; neither has annotations or is optional.
                builder.element(serializer.latitudeKey, coordinate, Collections.emptyList(), false);
                builder.element(serializer.longitudeKey, coordinate, Collections.emptyList(), false);
                return Unit.INSTANCE;
            }
        }
    }
}
