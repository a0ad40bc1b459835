/*
 * Registers the same nn7 descriptor chain as DescriptorRegistrar at class load and offers one
 * shared instance. Its encode forwards to write, which throws on every input.
 */
package unnamed;

public final class DescriptorRegistrarAlt implements rf4 {
    public static final DescriptorRegistrarAlt instance = new DescriptorRegistrarAlt();

    static {
        Class<nn7> type = nn7.class;
        DescriptorBuilder.register(DescriptorBuilder.forType(type, DescriptorBuilder.withIndex(DescriptorBuilder.forType(type, new Descriptor(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object target) {
        write(obj, target);
    }

    /**
     * With a null obj the target is cast to ExceptionHolder and throw null raises
     * NullPointerException; otherwise ClassCastException is thrown.
     */
    public final void write(Object obj, Object target) {
        if (obj == null) {
            // The cast checks the argument type before failing.
            ExceptionHolder holder = (ExceptionHolder) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
