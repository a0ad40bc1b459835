/*
 * A PairConsumer whose encode always ends in an exception. The static block registers a ModelItem
 * field descriptor tagged 2 when the class loads.
 */
package unnamed;

public final class FailingAcceptor implements PairConsumer {
    public static final FailingAcceptor INSTANCE = new FailingAcceptor();

    @Override
    public final void encode(Object value, Object context) {
        accept(value, context);
    }

    /**
     * Never returns: a null value raises NullPointerException through throw null, and any other
     * value raises ClassCastException.
     */
    public final void accept(Object value, Object context) {
        if (value == null) {
            ExceptionHolder holder = (ExceptionHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        DescriptorBuilder.register(DescriptorBuilder.fieldOf(ModelItem.class, DescriptorBuilder.withTag(DescriptorBuilder.fieldOf(ModelItem.class, new FieldSpec(1)), 2)));
    }
}
