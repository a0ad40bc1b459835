// Stand-in for Koin Compose's resolveViewModel under its minified name: the store's view model, made by the Koin scope once.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class fv8 {
    public static Object a(KClass modelClass, ViewModelStore store, ua1 extras, jq5 scope, Object qualifier) {
        return ViewModelProviderHelper.createViewModel(modelClass, store, (CreationExtras) extras,
                (type, typeExtras) -> ((ViewModelOwner) scope).scope.get(type, null, null), null);
    }
}
