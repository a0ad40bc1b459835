// Stand-in for Compose's Updater: sets a value on the node that the composer is emitting.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposerUpdater {
    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Closes the updates of a node; every value was already written. */
    public static void finish(Composer composer) {
    }

    public static void flush(Composer composer) {
        finish(composer);
    }

    public static void commit(Composer composer) {
        finish(composer);
    }

    public static void endUpdate(Composer composer) {
        finish(composer);
    }

    public static void init(Composer composer) {
        finish(composer);
    }

    public static void applyKeyHash(Composer composer) {
        finish(composer);
    }
}
