package unnamed;

public final class SerializerHolder implements TypeAdapter {
   public static final SerializerHolder INSTANCE = new SerializerHolder();

   static {
      Class<SerializedRecord> recordClass = SerializedRecord.class;
      // Runs once, when the class first loads, before INSTANCE is used.
      DescriptorBuilder.register(DescriptorBuilder.type(SerializedRecord.class, DescriptorBuilder.wrap(DescriptorBuilder.type(recordClass, new RecordConfigurer(1)), 2)));
   }

   @Override
   public final void write(Object value, Object sink) {
      // write never returns: a null value throws NullPointerException and any other value throws
      // ClassCastException.
      if (value == null) {
         ExceptionHolder holder = (ExceptionHolder)sink;
         throw null;
      }
      throw new ClassCastException();
   }
}
