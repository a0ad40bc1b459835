/*
 * A singleton ValueAdapter whose encode forwards straight to write. The static block runs once
 * when the class is loaded and hands Descriptors.register a nested descriptor built for
 * TagAnnotation.
 */
package unnamed;

public final class ClassRegistrar implements ValueAdapter {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    // Registers the tag annotation with indexes 1 to 6.
    static {
        Class<TagAnnotation> firstType = TagAnnotation.class;
        Class<TagAnnotation> secondType = TagAnnotation.class;
        Class<TagAnnotation> thirdType = TagAnnotation.class;
        Class<TagAnnotation> fourthType = TagAnnotation.class;
        Class<TagAnnotation> fifthType = TagAnnotation.class;
        // The chain builds from the inside out: attach with IndexTag(1) comes first, then
        // withIndex 2, 3, 4, 5 and 6 each wrap the previous result, and register receives the
        // outermost value.
        Descriptors.register(Descriptors.attach(TagAnnotation.class,
                Descriptors.withIndex(Descriptors.attach(fifthType,
                Descriptors.withIndex(Descriptors.attach(fourthType, Descriptors.withIndex(Descriptors.attach(thirdType, Descriptors.withIndex(Descriptors.attach(secondType, Descriptors.withIndex(Descriptors.attach(firstType, new IndexTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object context) {
        write(value, context);
    }

    public final void write(Object value, Object context) {
        if (value == null) {
            ExceptionHolder holder = (ExceptionHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
