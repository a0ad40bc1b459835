/*
 * Singleton type adapter whose class initializer registers one descriptor built from three nested
 * field annotations.
 */
package unnamed;

public final class SimpleTypeAdapterRegistrar implements TypeAdapter {
    public static final SimpleTypeAdapterRegistrar INSTANCE = new SimpleTypeAdapterRegistrar();

    static {
        // registers field tags 1 to 3
        DescriptorBuilder.register(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class, new FieldTag(1)), 2)), 3)));
    }

    /**
     * Every call throws. A null obj first casts obj2 to ExceptionHolder and then throws null,
     * which is a NullPointerException; any non-null obj throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ExceptionHolder exceptionHolder = (ExceptionHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
