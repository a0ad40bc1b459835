/*
 * Provides a single shared encoder whose static block builds a field descriptor from ProtoField
 * and a FieldSpec of 1. encode never completes normally: throw null raises a NullPointerException
 * for a null value, and any other value gets a ClassCastException.
 */
package unnamed;

public final class DefaultEncoder implements EncoderFunction {

    public static final DefaultEncoder instance;

    static {
        instance = new DefaultEncoder();
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoField.class, new FieldSpec(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ExceptionHolder holder = (ExceptionHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
