// Stand-in for Kotlin's class reference lookup under the translator screen's name.
package unnamed;

import kotlin.reflect.KClass;

public final class KClasses {
    public static KClass kotlinClass(Class type) {
        return ClassReference.of(type);
    }

    public static KClass of(Class type) {
        return ClassReference.of(type);
    }
}
