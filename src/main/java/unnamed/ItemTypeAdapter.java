/*
 * Type adapter whose static block registers a descriptor for ProtoField nested three levels deep,
 * tagged 1, 2 and 3 from the innermost level outward; its encode never returns normally.
 */
package unnamed;

public final class ItemTypeAdapter implements TypeAdapter {
    public static final ItemTypeAdapter INSTANCE = new ItemTypeAdapter();

    static {
        Class<ProtoField> type = ProtoField.class;
        Class<ProtoField> listType = ProtoField.class;
        DescriptorBuilder.register(DescriptorBuilder.forType(ProtoField.class, DescriptorBuilder.withTag(DescriptorBuilder.forType(listType, DescriptorBuilder.withTag(DescriptorBuilder.forType(type, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value throws NullPointerException through throw null, and any other value throws
        // ClassCastException.
        if (value == null) {
            ExceptionHolder holder = (ExceptionHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
