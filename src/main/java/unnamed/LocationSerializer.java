package unnamed;

import android.location.Location;

/**
 * Encodes an android Location as a structure of two doubles: latitude at index 0 and longitude at
 * index 1.
 */
public final class LocationSerializer implements KSerializer {
    public final String latitudeKey;
    public final String longitudeKey;
    public final LocationDescriptor descriptor;

    /**
     * A null mark decodes to null. Elements may arrive in any order, and a repeated index
     * overwrites the earlier value.
     */
    public final Object deserialize(DecoderInput decoderInput) {
        if (!decoderInput.decodeNotNullMark()) {
            return null;
        }
        LocationDescriptor descriptor2 = this.descriptor;
        CompositeDecoder beginStructure = decoderInput.beginStructure(descriptor2);
        Double d = null;
        Double d2 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                // Both coordinates are required. Latitude is checked first, so when both are
                // missing the latitude error is the one raised. The Location gets an empty
                // provider name.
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
                // endStructure is reached only after both values are set.
                beginStructure.endStructure(descriptor2);
                return location;
            } else if (decodeElementIndex == 0) {
                d = beginStructure.decodeNullableDoubleElement(descriptor2, decodeElementIndex);
            } else if (decodeElementIndex == 1) {
                d2 = beginStructure.decodeNullableDoubleElement(descriptor2, decodeElementIndex);
            } else {
                // Any index other than 0, 1 or -1 fails.
                ErrorHelper.throwUnexpectedIndex(decodeElementIndex, "Unexpected index: ");
                return null;
            }
        }
    }

    public final SerializerBase getDescriptor() {
        return this.descriptor;
    }

    /**
     * A null Location is written as null. Otherwise the indices are written in the order
     * deserialize reads them.
     */
    public final void serialize(EncoderOutput encoderOutput, Object obj) {
        Location location = (Location) obj;
        if (location != null) {
            LocationDescriptor descriptor2 = this.descriptor;
            CompositeEncoder beginStructure = encoderOutput.beginStructure(descriptor2);
            double latitude = location.getLatitude();
            beginStructure.encodeElement(descriptor2, 0);
            beginStructure.encodeDouble(latitude);
            double longitude = location.getLongitude();
            beginStructure.encodeElement(descriptor2, 1);
            beginStructure.encodeDouble(longitude);
            beginStructure.endStructure();
            return;
        }
        encoderOutput.encodeNull();
    }

    public LocationSerializer() {
        this(0);
    }

    /**
     * The int argument is not used.
     */
    public LocationSerializer(int i) {
        this.latitudeKey = "lat";
        this.longitudeKey = "lon";
        this.descriptor = DescriptorBuilder.build("android.location.Location", PrimitiveKind.CLASS, new SerializerBase[0], new ClosureLambda(26, this));
    }
}
