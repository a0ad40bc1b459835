// Stand-in for Koin Compose's resolveViewModel under its minified name: the store's view model, made by the Koin scope once.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class fv8 {
    public static Object a(KClass modelClass, ViewModelStore store, CreationExtras extras, ViewModelOwner scope, Object qualifier) {
        return ViewModelProviderHelper.createViewModel(modelClass, store, extras,
                (type, typeExtras) -> scope.scope.get(type, null, null), null);
    }
}
