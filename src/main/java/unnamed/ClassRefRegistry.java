/*
 * Singleton TypeAdapter whose static initializer builds one descriptor from four nested attach
 * calls on ModelItem: FieldSpec(1) is the innermost, and tags 2, 3 and 4 wrap it outward in turn.
 * encode hands its value and context straight to accept.
 */
package unnamed;

public final class ClassRefRegistry implements TypeAdapter {
    public static final ClassRefRegistry instance = new ClassRefRegistry();

    static {
        DescriptorBuilder.build(DescriptorBuilder.attach(ModelItem.class, DescriptorBuilder.withTag(DescriptorBuilder.attach(ModelItem.class, DescriptorBuilder.withTag(DescriptorBuilder.attach(ModelItem.class, DescriptorBuilder.withTag(DescriptorBuilder.attach(ModelItem.class, new FieldSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        accept(value, context);
    }

    public final void accept(Object value, Object context) {
        if (value == null) {
            ExceptionHolder exceptionHolder = (ExceptionHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
