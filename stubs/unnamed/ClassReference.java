// Stand-in for Kotlin's class reference lookup (Reflection.getOrCreateKotlinClass).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReference extends ClassRef {
    public ClassReference(Class<?> type) {
        super(type);
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** of, under the name the capture detail calls. */
    public static KClass fromClass(Class type) {
        return of(type);
    }
}
