/*
 * Converts LocalDateTime values to and from a single string in kotlinx serialization, with the
 * text conversions delegated to two function objects set up at construction. Nulls are written
 * with encodeNull and recognised on read by decodeNotNullMark before any string is decoded.
 */
package unnamed;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateTimeSerializer implements KSerializer {
    public final Function1 fromString;
    public final Function1 toString;
    public final SerialDescriptor descriptor;

    public LocalDateTimeSerializer() {
        this(0);
    }

    public LocalDateTimeSerializer(int i) {
        IndexedFunction parser = new IndexedFunction(22);
        IndexedFunction formatter = new IndexedFunction(23);
        // Declared as a string primitive named "LocalDateTime", so formats see a plain string
        // field.
        SerialDescriptor serialName = SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING.INSTANCE);
        this.fromString = parser;
        this.toString = formatter;
        this.descriptor = serialName;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LocalDateTime localDateTime = (LocalDateTime) value;

        if (localDateTime != null) {
            // The formatter's result is cast to String before encoding, so it must return a
            // String.
            encoder.encodeString((String) this.toString.invoke(localDateTime));
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        LocalDateTime localDateTime = null;
        // A false not-null mark means the value is null, so null is returned without decoding a
        // string.
        if (!decoder.decodeNotNullMark()) {
            return null;
        }

        String text = decoder.decodeString();
        localDateTime = (LocalDateTime) this.fromString.invoke(text);
        return localDateTime;
    }
}
