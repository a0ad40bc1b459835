// Stand-in for Compose's Updater under its minified name: d sets a node value, c closes the updates.
package unnamed;

public final class nr8 {
    public static void d(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        ComposerUpdater.set(setter, composer, value);
    }

    public static void c(Composer composer) {
        ComposerUpdater.finish(composer);
    }
}
