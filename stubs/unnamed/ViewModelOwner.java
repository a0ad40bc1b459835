// Stand-in for the Koin scope that Koin's Compose lookup (currentKoinScope) hands a screen.
package unnamed;

import org.koin.core.scope.Scope;

public final class ViewModelOwner extends KoinScope implements DiScope, DependencyScope, InjectionScope {
    public final Scope scope;

    public ViewModelOwner(Scope scope) {
        this.scope = scope;
    }
}
