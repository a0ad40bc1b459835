package unnamed;

public final class ModelItemCodec implements ValueEncoder {

    public static final ModelItemCodec INSTANCE = new ModelItemCodec();

    static {
        Class<ProtoField> fqClass = ProtoField.class;
        Class<ProtoField> fqClass2 = ProtoField.class;
        DescriptorBuilder.finish(DescriptorBuilder.wrap(ProtoField.class, DescriptorBuilder.tagged(DescriptorBuilder.wrap(fqClass2, DescriptorBuilder.tagged(DescriptorBuilder.wrap(fqClass, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    /**
     * Never returns: a null value throws NullPointerException, anything else ClassCastException.
     */
    @Override
    public final void encode(Object p0, Object p1) {
        accept(p0, p1);
    }

    public final void accept(Object p0, Object p1) {
        if (p0 == null) {
            EncoderContext context = (EncoderContext) p1;
            throw null;
        }
        throw new ClassCastException();
    }
}
