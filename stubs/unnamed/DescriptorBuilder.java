// Stand-in for Firebase encoders' FieldDescriptor building, under the outlined names R8 gave its steps.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A descriptor is the list of properties given so far: annotation types and their @Protobuf tags,
 * in the order the encoder's static block adds them.
 */
public class DescriptorBuilder {
    private static List<Object> with(Object descriptor, Object property) {
        List<Object> properties = new ArrayList<>();
        if (descriptor instanceof List) {
            properties.addAll((List<?>) descriptor);
        } else {
            properties.add(descriptor);
        }
        // Each call appends to a fresh list, so a repeated annotation type or tag stays beside the
        // earlier one, and build gives a list of them. Firebase encoders' FieldDescriptor.Builder
        // instead stores properties in a map keyed by annotation type, where a later one replaces
        // the earlier.
        properties.add(property);
        return properties;
    }

    /** Adds the annotation type that the properties so far belong to. */
    public static Object attach(Class<?> annotationType, Object descriptor) {
        return with(descriptor, annotationType);
    }

    /** Adds the @Protobuf tag of the next field. */
    public static Object withTag(Object descriptor, int tag) {
        return with(descriptor, new ProtobufTagAnnotation(tag));
    }

    public static List<Object> build(Object descriptor) {
        return descriptor instanceof List
                ? Collections.unmodifiableList(new ArrayList<>((List<?>) descriptor))
                : Collections.singletonList(descriptor);
    }

    public static Object addField(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object annotate(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object begin(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object c(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object d(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object define(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object descriptor(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object field(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object fieldOf(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object forType(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object type(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object withProperty(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }
    public static Object wrap(Class<?> annotationType, Object descriptor) { return attach(annotationType, descriptor); }

    public static Object addIndex(Object descriptor, int tag) { return withTag(descriptor, tag); }
    public static Object f(Object descriptor, int tag) { return withTag(descriptor, tag); }
    public static Object g(Object descriptor, int tag) { return withTag(descriptor, tag); }
    public static Object nested(Object descriptor, int tag) { return withTag(descriptor, tag); }
    public static Object tagged(Object descriptor, int tag) { return withTag(descriptor, tag); }
    public static Object withCount(Object descriptor, int tag) { return withTag(descriptor, tag); }
    public static Object withIndex(Object descriptor, int tag) { return withTag(descriptor, tag); }
    public static Object withNumber(Object descriptor, int tag) { return withTag(descriptor, tag); }
    public static Object wrap(Object descriptor, int tag) { return withTag(descriptor, tag); }

    public static List<Object> finish(Object descriptor) { return build(descriptor); }
    public static List<Object> format(Object descriptor) { return build(descriptor); }
    public static List<Object> h(Object descriptor) { return build(descriptor); }
    public static List<Object> register(Object descriptor) { return build(descriptor); }
}
