/*
 * Singleton TypeAdapter whose encode forwards to write. Its static block registers a descriptor
 * built from FieldAnnotation and a FieldTag.
 */
package unnamed;

public final class PassThroughWriter implements TypeAdapter {
    /**
     * Shared instance; the class holds no instance state.
     */
    public static final PassThroughWriter instance = new PassThroughWriter();

    @Override // unnamed.TypeAdapter
    public final void encode(Object obj, Object obj2) {
        write(obj, obj2);
    }

    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ExceptionHolder exceptionHolder = (ExceptionHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        DescriptorBuilder.register(DescriptorBuilder.attach(FieldAnnotation.class, DescriptorBuilder.withIndex(DescriptorBuilder.attach(FieldAnnotation.class, new FieldTag(1)), 2)));
    }
}
