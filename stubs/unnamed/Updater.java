// Stand-in for Compose runtime's Updater: node properties set through the composer.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerUpdater.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer) {
        ComposerUpdater.commit(composer);
    }
}
