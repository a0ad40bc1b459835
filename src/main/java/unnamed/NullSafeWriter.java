/*
 * Singleton type adapter whose encode forwards to write. Loading the class registers a descriptor
 * built for ModelItem.
 */
package unnamed;

public final class NullSafeWriter implements TypeAdapter {
    public static final NullSafeWriter INSTANCE = new NullSafeWriter();

    static {
        // Registration runs once, during class initialization.
        DescriptorBuilder.register(DescriptorBuilder.define(ModelItem.class, DescriptorBuilder.withCount(DescriptorBuilder.define(ModelItem.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object p0, Object p1) {
        write(p0, p1);
    }

    public final void write(Object p0, Object p1) {
        if (p0 != null) {
            throw new ClassCastException();
        }
        ExceptionHolder holder = (ExceptionHolder) p1;
        throw null;
    }
}
