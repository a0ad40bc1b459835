// Stand-in for Compose's composite-key-hash update of a node group under another name the screens use.
package unnamed;

public final class NodeHelpers {
    public static void setCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        ComposeIntrinsics.updateCompositeKeyHash(hash, composer, setter, updater);
    }
}
