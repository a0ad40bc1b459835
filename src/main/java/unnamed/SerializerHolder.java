/*
 * Registers, once at class load, a descriptor for ProtoField built with protobuf tag 1, and
 * exposes a single shared instance. That instance hands out SerializerObject.INSTANCE as its
 * serializer, while its encode method can only throw.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder implements TypeAdapter
{
   public static final SerializerHolder INSTANCE = new SerializerHolder();

   static {
      Class<ProtoField> recordClass = ProtoField.class;
      DescriptorBuilder.register(DescriptorBuilder.type(ProtoField.class, DescriptorBuilder.wrap(DescriptorBuilder.type(recordClass, new ProtobufTagAnnotation(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object sink) {
      // encode never returns: a null value throws NullPointerException and any other value throws
      // ClassCastException.
      if (value == null) {
         EncoderContext holder = (EncoderContext)sink;
         throw null;
      }
      throw new ClassCastException();
   }

    /**
     * Returns the same shared serializer object on every call.
     */
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
