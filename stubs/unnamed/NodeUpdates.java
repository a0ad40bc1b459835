// Stand-in for Compose's ComposeUiNode key-hash update: sets the node's compound key hash.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        NodeUpdater.setKeyHash(hash, composer, setter);
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerUpdater.set(setter, composer, value);
    }

    public static void reconcile(Composer composer) {
        ComposerUpdater.finish(composer);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        setKeyHash(hash, composer, setter, updater);
    }

    /** Compose's invalidateDraw of a node: the stand-in draws nothing, so it only counts. */
    public static void invalidate(PressIndicatorNode node) {
        node.invalidations++;
    }
}
