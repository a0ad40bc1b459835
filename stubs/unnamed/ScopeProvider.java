// Stand-in for Koin's view model factory of the current scope: view models come from Koin's definitions.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.java.KoinJavaComponent;

public final class ScopeProvider {
    public static ViewModelFactory get(Composer composer) {
        return (modelClass, extras) -> KoinJavaComponent.get(JvmClassMappingKt.getJavaClass(modelClass));
    }

    /** The current Koin scope (currentKoinScope), under the name the capture detail calls. */
    public static ViewModelOwner current(Composer composer) {
        return HiltHelper.currentOwner(composer);
    }
}
