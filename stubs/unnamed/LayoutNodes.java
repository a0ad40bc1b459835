// Stand-in for Compose UI's Layout: emits one childless LayoutNode that carries a modifier.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodes {
    public static void emit(Composer composer, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.X);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
        composer.endNode();
    }
}
