/*
 * TypeAdapter whose encode always throws. A null value ends in throw null, which raises
 * NullPointerException; any other value raises ClassCastException. The static block builds a
 * three-level nested RecordType descriptor once, when the class is initialized.
 */
package unnamed;

public final class ThrowingCastHandler implements TypeAdapter {

    public static final ThrowingCastHandler INSTANCE = new ThrowingCastHandler();

    static {
        FormatKt.format(FormatKt.descriptor(RecordType.class, FormatKt.nested(FormatKt.descriptor(RecordType.class, FormatKt.nested(FormatKt.descriptor(RecordType.class, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        write(value, context);
    }

    public final void write(Object value, Object context) {
        if (value == null) {
            SerializerContext serializerContext = (SerializerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
