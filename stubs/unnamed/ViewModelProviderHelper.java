// Stand-in for lifecycle-viewmodel-compose's get(): the owner's view model of a class, made once by the factory.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelProviderHelper {
    public static Object createViewModel(KClass modelClass, ViewModelStore store, CreationExtras extras, ViewModelFactory factory,
            String key) {
        String name = key != null ? key : "androidx.lifecycle.ViewModelProvider.DefaultKey:" + JvmClassMappingKt.getJavaClass(modelClass).getName();
        Object model = store.get(name);
        if (model == null) {
            model = factory.create(modelClass, extras);
            store.put(name, model);
        }
        return model;
    }

    /** Koin's koinViewModel with parameters, under the name the device and assistant screens call. */
    public static Object resolve(KClass modelClass, ViewModelStore store, ua1 extras, jq5 owner,
            kotlin.jvm.functions.Function0 parameters) {
        return ViewModelResolver.resolve(modelClass, store, extras, owner, parameters);
    }

    /** resolve under the name the chat screen calls. */
    public static Object create(KClass modelClass, ViewModelStore store, ua1 extras, jq5 owner,
            kotlin.jvm.functions.Function0 parameters) {
        return resolve(modelClass, store, extras, owner, parameters);
    }
}
