// Stand-in for Compose UI's node invalidation: the Compose stand-in draws and measures nothing, so there is nothing to redo.
package unnamed;

public final class InvalidateHelper {
    public static void invalidate(NodeBase node) {
    }
}
