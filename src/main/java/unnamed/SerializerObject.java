package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** The serializer of the SerializerHolder object: an empty structure that decodes to INSTANCE. */
public final class SerializerObject {
    public static final KSerializer INSTANCE = new ObjectSerializer("unnamed.SerializerHolder", SerializerHolder.INSTANCE);
}
