package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** The serializer of the SerializerProvider object, under its minified name. */
public final class ni7 {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    public static final KSerializer a = new ObjectSerializer("unnamed.SerializerProvider", INSTANCE);
}
