// Stand-in for Koin Compose's currentKoinScope: the started Koin application's root scope.
package unnamed;

import org.koin.core.context.GlobalContext;

public final class HiltHelper {
    public static ViewModelOwner currentOwner(Composer composer) {
        return new ViewModelOwner(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
