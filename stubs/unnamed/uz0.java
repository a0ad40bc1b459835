// Stand-in for Compose's set-key-hash update under its minified name.
package unnamed;

public final class uz0 {
    public static void n(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        ComposerUpdater.set(setter, composer, hash);
    }
}
