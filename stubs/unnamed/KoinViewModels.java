// Stand-in for Koin's resolveViewModel: a view model from the scope's definitions, kept in the owner's store.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolderKt;

public final class KoinViewModels {
    public static Object resolveViewModel(KClass modelClass, ViewModelStore store, CreationExtras extras, KoinScope scope, Function0 parameters) {
        return ViewModelProviderHelper.resolve(modelClass, store, extras, (ViewModelOwner) scope,
                parameters != null ? parameters : (Function0) ParametersHolderKt::emptyParametersHolder);
    }
}
