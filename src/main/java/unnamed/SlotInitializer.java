/*
 * An encoder singleton whose static block builds a field descriptor for SlotRecord from nested
 * tagged fields with tags 1, 2 and 3. encode forwards to a, which throws for every value: a
 * NullPointerException for null and a ClassCastException otherwise.
 */
package unnamed;

public final class SlotInitializer implements rf4 {

    public static final SlotInitializer INSTANCE = new SlotInitializer();

    static {
        Class<SlotRecord> recordClass = SlotRecord.class;
        Class<SlotRecord> recordClass1 = SlotRecord.class;
        SchemaBuilder.build(SchemaBuilder.field(SlotRecord.class, SchemaBuilder.tagged(SchemaBuilder.field(recordClass1,
                DescriptorBuilder.tagged(DescriptorBuilder.field(recordClass, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object holder) {
        a(value, holder);
    }

    public final void a(Object value, Object holder) {
        if (value == null) {
            ExceptionHolder exceptionHolder = (ExceptionHolder) holder;
            throw null;
        }
        throw new ClassCastException();
    }
}
