// Stand-in for Koin Compose's koinInject.
package unnamed;

public final class KoinInjection {
    public static Object inject(Class type, KoinScope scope, Object qualifier, Object parameters, Composer composer) {
        // Throws ClassCastException unless scope is also a ViewModelOwner, unlike Koin's
        // koinInject, which takes any Scope.
        return ObjectCreator.create(type, (ViewModelOwner) scope, qualifier, parameters, composer);
    }
}
