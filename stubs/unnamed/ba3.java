// Stand-in for Kotlin's string concatenation helper under its minified name.
package unnamed;

public final class ba3 {
    public static String h(String first, String second) {
        return first + second;
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    /** Koin Compose's koinInject: the instance of type that the scope holds. */
    public static Object d(Class type, jq5 scope, Object qualifier, Object parameters, Composer composer) {
        return ObjectCreator.create(type, scope, qualifier, parameters, composer);
    }
}
