// Stand-in for kotlinx.serialization's @Serializable under another of its names.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serialized {
    /** The serializer class that this type names, if it names one. */
    Class<?> with() default Void.class;
}
