/*
 * Singleton rf4 encoder whose static block registers a ModelItem descriptor through
 * DescriptorBuilder. encode delegates to a, which throws NullPointerException for null data and
 * ClassCastException for any other data.
 */
package unnamed;

public final class SerializerRegistrar implements rf4 {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        DescriptorBuilder.h(DescriptorBuilder.d(ModelItem.class, DescriptorBuilder.g(DescriptorBuilder.d(ModelItem.class, new FieldSpec(1)), 2)));
    }

    @Override
    public final void encode(Object data, Object payload) {
        a(data, payload);
    }

    public final void a(Object data, Object payload) {
        if (data == null) {
            EncoderContext context = (EncoderContext) payload;
            throw null;
        }
        throw new ClassCastException();
    }
}
