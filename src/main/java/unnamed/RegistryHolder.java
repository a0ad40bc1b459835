package unnamed;

public final class RegistryHolder implements rf4 {
    public static final RegistryHolder INSTANCE = new RegistryHolder();

    static {
        // Runs once at class load, after INSTANCE has been assigned.
        DescriptorBuilder.h(DescriptorBuilder.d(ProtoField.class, DescriptorBuilder.g(DescriptorBuilder.d(ProtoField.class, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override // unnamed.rf4
    public final void encode(Object value, Object context) {
        a(value, context);
    }

    public final void a(Object value, Object context) {
        if (value != null) {
            throw new ClassCastException();
        }
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
