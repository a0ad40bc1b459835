// Stand-in for Koin Compose's koinInject under the name the translator's screen calls.
package unnamed;

public final class Injector {
    /** The instance of type that the scope holds. */
    public static Object get(Class type, jq5 scope, Object qualifier, Object parameters, Composer composer) {
        return ObjectCreator.create(type, scope, qualifier, parameters, composer);
    }
}
