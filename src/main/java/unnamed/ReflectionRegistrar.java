/*
 * Singleton rf4 encoder whose static block registers a ProtoField descriptor through
 * DescriptorBuilder. encode delegates to a, which throws NullPointerException for a null object
 * and ClassCastException for any other object.
 */
package unnamed;

public final class ReflectionRegistrar implements rf4 {
    public static final ReflectionRegistrar INSTANCE;

    static {
        INSTANCE = new ReflectionRegistrar();
        DescriptorBuilder.h(DescriptorBuilder.c(ProtoField.class, DescriptorBuilder.f(DescriptorBuilder.c(ProtoField.class, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        a(obj, obj2);
    }

    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
