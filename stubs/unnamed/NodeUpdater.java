// Stand-in for Compose runtime's Updater.set: runs a node setter on the node being composed.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    public static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** Nothing waits to be applied: setters run at once. */
    public static void applyPending(Composer composer) {
    }

    /** Sets the compound key hash (ComposeUiNode.SetCompositeKeyHash). */
    public static void setKeyHash(int hash, Composer composer, Function2 setter) {
        set(setter, composer, hash);
    }

    public static void d(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void c(Composer composer) {
        applyPending(composer);
    }
}
