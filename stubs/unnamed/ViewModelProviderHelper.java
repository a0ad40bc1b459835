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
}
