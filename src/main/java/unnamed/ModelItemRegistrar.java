/*
 * Singleton encoder whose static block builds the same nested ModelItem descriptor, a FieldSpec(1)
 * wrapped with tags 2 and 3, and finishes it. encode hands its arguments to accept, which throws
 * on every path through it.
 */
package unnamed;

public final class ModelItemRegistrar implements ValueEncoder {

    public static final ModelItemRegistrar INSTANCE = new ModelItemRegistrar();

    static {
        Class<ModelItem> fqClass = ModelItem.class;
        Class<ModelItem> fqClass2 = ModelItem.class;
        FormatKt.finish(FormatKt.wrap(ModelItem.class, FormatKt.tagged(FormatKt.wrap(fqClass2, FormatKt.tagged(FormatKt.wrap(fqClass, new FieldSpec(1)), 2)), 3)));
    }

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
