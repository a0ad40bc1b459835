/*
 * Singleton TypeAdapter whose class initializer registers a ModelItem descriptor; encode only
 * forwards both arguments to write.
 */
package unnamed;

public final class ClassMapRegistrar implements TypeAdapter {
    public static final ClassMapRegistrar INSTANCE = new ClassMapRegistrar();

    @Override
    public final void encode(Object obj, Object obj2) {
        write(obj, obj2);
    }

    public final void write(Object obj, Object obj2) {
        // A null first argument casts the second to ExceptionHolder; any other first argument
        // raises ClassCastException.
        if (obj == null) {
            ExceptionHolder holder = (ExceptionHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Nests addField and addIndex four times around FieldSpec(1), applying indices 2, 3 and 4
        // between fields.
        DescriptorBuilder.register(DescriptorBuilder.addField(ModelItem.class, DescriptorBuilder.addIndex(DescriptorBuilder.addField(ModelItem.class, DescriptorBuilder.addIndex(DescriptorBuilder.addField(ModelItem.class, DescriptorBuilder.addIndex(DescriptorBuilder.addField(ModelItem.class, new FieldSpec(1)), 2)), 3)), 4)));
    }
}
