// Stand-in for Compose UI's stringResource under its own name.
package unnamed;

public final class StringResources_androidKt {
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
