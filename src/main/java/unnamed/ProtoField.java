package unnamed;

/**
 * Marks a protocol buffer field with its tag.
 */
public @interface ProtoField {
    /**
     * The protocol buffer tag for this field.
     */
    int tag();

    /**
     * The encoding used for integer values.
     */
    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
