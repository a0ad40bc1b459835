// Stand-in for the Kotlin string concatenation and Koin Compose's koinInject under the names the recording screen calls.
package unnamed;

public final class KotlinHelpers {
    public static String concat(String first, String second) {
        return first + second;
    }

    /** koinInject: the instance of type in the current Koin scope. */
    public static Object injectComponent(Class type, jq5 scope, Object qualifier, Object parameters, Composer composer) {
        return ObjectCreator.create(type, scope, qualifier, parameters, composer);
    }
}
