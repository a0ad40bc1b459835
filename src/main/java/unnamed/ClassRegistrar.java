package unnamed;

public final class ClassRegistrar implements ValueAdapter {
    /**
     * Shared instance; the static block below runs once, when the class loads.
     */
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    // Registers the tag annotation with indexes 1 to 6.
    static {
        Class<ProtoField> firstType = ProtoField.class;
        Class<ProtoField> secondType = ProtoField.class;
        Class<ProtoField> thirdType = ProtoField.class;
        Class<ProtoField> fourthType = ProtoField.class;
        Class<ProtoField> fifthType = ProtoField.class;
        DescriptorBuilder.register(DescriptorBuilder.attach(ProtoField.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.attach(fifthType,
                DescriptorBuilder.withIndex(DescriptorBuilder.attach(fourthType, DescriptorBuilder.withIndex(DescriptorBuilder.attach(thirdType, DescriptorBuilder.withIndex(DescriptorBuilder.attach(secondType, DescriptorBuilder.withIndex(DescriptorBuilder.attach(firstType, new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Never returns normally: a null value raises NullPointerException and any other value raises
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        write(value, context);
    }

    public final void write(Object value, Object context) {
        if (value == null) {
            // The context cast runs first, so a context of another type fails with
            // ClassCastException.
            ExceptionHolder holder = (ExceptionHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
