// Stand-in for Koin Compose's resolveViewModel: the store's view model of a class, made by the Koin scope with the screen's parameters.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;

public final class ViewModelResolver {
    public static Object resolve(KClass type, ViewModelStore store, ua1 extras, jq5 owner, Function0 parameters) {
        ViewModelOwner scope = (ViewModelOwner) owner;
        ParametersHolder holder = parameters == null ? null : (ParametersHolder) parameters.invoke();
        // One view model per parameters, as each navigation entry's own store would keep it.
        String key = type.getQualifiedName() + (holder == null ? "" : ":" + holder.getValues());
        return ViewModelProviderHelper.createViewModel(type, store, (CreationExtras) extras,
                (modelClass, creationExtras) -> scope.scope.get(type, null, holder == null ? null : () -> holder), key);
    }
}
