/*
 * Singleton TypeAdapter whose static initializer registers a chain of descriptors for FieldTag,
 * built from tag 1 innermost out to tag 6. encode passes straight to write, which ends in an
 * exception on every path: throw null raises a NullPointerException for a null object, and any
 * other object gets a ClassCastException.
 */
package unnamed;

public final class ProtoDescriptorHolder implements TypeAdapter {

    /**
     * Created once at class initialization, after which the static block runs the registration.
     */
    public static final ProtoDescriptorHolder INSTANCE = new ProtoDescriptorHolder();

    static {
        Class<FieldTag> targetClass = FieldTag.class;

        // Nested descriptors with tags 1 to 6
        DescriptorBuilder.register(
                DescriptorBuilder.begin(targetClass,
                DescriptorBuilder.wrap(
                DescriptorBuilder.begin(targetClass,
                DescriptorBuilder.wrap(
                DescriptorBuilder.begin(targetClass,
                DescriptorBuilder.wrap(
                DescriptorBuilder.begin(targetClass,
                DescriptorBuilder.wrap(
                DescriptorBuilder.begin(targetClass,
                DescriptorBuilder.wrap(
                DescriptorBuilder.begin(targetClass, new Descriptor(1)),
                2)),
                3)),
                4)),
                5)),
                6)));
    }

    @Override
    public void encode(Object obj, Object cls) {
        // Has no behaviour of its own; it only calls write.
        write(obj, cls);
    }

    public void write(Object obj, Object cls) {
        if (obj == null) {
            ExceptionHolder exceptionHolder = (ExceptionHolder) cls;
            throw null;
        }
        throw new ClassCastException();
    }
}
