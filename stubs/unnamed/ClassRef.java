// Stand-in for Kotlin's KClass under the names Koin's module lambdas give it: the class a definition is indexed by.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ClassRef {
    public final KClass<?> kclass;

    public ClassRef(Class<?> type) {
        this.kclass = JvmClassMappingKt.getKotlinClass(type);
    }

    public ClassRef(KClass<?> kclass) {
        this.kclass = kclass;
    }
}
