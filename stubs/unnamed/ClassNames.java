// Stand-in for Koin's KClass.getFullName, the type part of a definition's index key.
package unnamed;

import org.koin.ext.KClassExtKt;

public final class ClassNames {
    public static String fullName(ClassRef type) {
        return KClassExtKt.getFullName(type.kclass);
    }
}
