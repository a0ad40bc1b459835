/*
 * Singleton type adapter whose class initializer registers one descriptor built from six nested
 * field annotations, numbered 1 to 6 from the innermost outward.
 */
package unnamed;

public final class TypeAdapterRegistrar implements TypeAdapter {
    public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

    static {
        // registers field tags 1 to 6
        DescriptorBuilder.register(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Every call throws. A null obj casts obj2 to ExceptionHolder, which itself fails for any
     * other type, and then throws null, a NullPointerException; a non-null obj throws
     * ClassCastException.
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
