package unnamed;

public final class vm8 implements rf4 {
    public static final vm8 a = new vm8();

    static {
        Class<ProtoField> first = ProtoField.class;
        Class<ProtoField> second = ProtoField.class;
        DescriptorBuilder.h(DescriptorBuilder.d(ProtoField.class, DescriptorBuilder.g(DescriptorBuilder.d(second, DescriptorBuilder.g(DescriptorBuilder.d(first, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        a(value, context);
    }

    public final void a(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
