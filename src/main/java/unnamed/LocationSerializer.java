/*
 * Serializes an Android Location as a two-element structure: latitude at element 0 and longitude
 * at element 1. Null is written as an encoded null and read back through the not-null mark. Only
 * these two coordinates survive a round trip, and decoded locations get an empty provider name.
 */
package unnamed;

import android.location.Location;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DoubleCompanionObject;

public final class LocationSerializer implements KSerializer {
    public final String latitudeKey;
    public final String longitudeKey;
    public final SerialDescriptor descriptor;

    /**
     * Elements are read in any order until decodeElementIndex reports -1. Each is decoded as a
     * nullable Double, so an explicit null counts as missing. Latitude is checked first, so when
     * both are absent the error names latitude. endStructure is reached only when both are
     * present.
     */
    public final Object deserialize(Decoder decoderInput) {
        if (!decoderInput.decodeNotNullMark()) {
            return null;
        }
        SerialDescriptor descriptor2 = this.descriptor;
        CompositeDecoder beginStructure = decoderInput.beginStructure(descriptor2);
        Double d = null;
        Double d2 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                Location location = new Location("");
                if (d != null) {
                    location.setLatitude(d.doubleValue());
                    if (d2 != null) {
                        location.setLongitude(d2.doubleValue());
                    } else {
                        Errors.fail("Longitude not found");
                        return null;
                    }
                } else {
                    Errors.fail("Latitude not found");
                    return null;
                }
                beginStructure.endStructure(descriptor2);
                return location;
            } else if (decodeElementIndex == 0) {
                d = (Double) beginStructure.decodeNullableSerializableElement(descriptor2, decodeElementIndex, BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE), null);
            } else if (decodeElementIndex == 1) {
                d2 = (Double) beginStructure.decodeNullableSerializableElement(descriptor2, decodeElementIndex, BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE), null);
            } else {
                // Any other index is rejected through throwUnexpectedIndex.
                ErrorHelper.throwUnexpectedIndex(decodeElementIndex, "Unexpected index: ");
                return null;
            }
        }
    }

    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * Writes latitude at index 0 and then longitude at index 1, the same indices deserialize
     * expects.
     */
    public final void serialize(Encoder encoderOutput, Object obj) {
        Location location = (Location) obj;
        if (location != null) {
            SerialDescriptor descriptor2 = this.descriptor;
            CompositeEncoder beginStructure = encoderOutput.beginStructure(descriptor2);
            double latitude = location.getLatitude();
            beginStructure.encodeDoubleElement(descriptor2, 0, latitude);
            double longitude = location.getLongitude();
            beginStructure.encodeDoubleElement(descriptor2, 1, longitude);
            beginStructure.endStructure(descriptor2);
            return;
        }
        encoderOutput.encodeNull();
    }

    public LocationSerializer() {
        this(0);
    }

    /**
     * The descriptor is named android.location.Location, and its elements are added by the builder
     * lambda, which receives this serializer.
     */
    public LocationSerializer(int i) {
        this.latitudeKey = "lat";
        this.longitudeKey = "lon";
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("android.location.Location", new SerialDescriptor[0], new ClosureLambda(26, this));
    }
}
