// Stand-in for Koin's KClass.getFullName under the name DispatchFunction4's module lambda calls.
package unnamed;

import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;

public final class TypeNames {
    public static String nameOf(KClass<?> type) {
        return KClassExtKt.getFullName(type);
    }
}
