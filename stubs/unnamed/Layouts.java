// Stand-in for Compose UI's Layout: a node of the screen tree with its modifier and its content below it.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;

public final class Layouts {
    /** Emits one node with modifier; content (or nothing) composes its children. */
    public static LayoutNode emit(Composer composer, ModifierFactory modifier, Function0 content) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.X);
        } else {
            composer.useNode();
        }
        LayoutNode node = composer.currentNode();
        node.modifier = (Modifier) modifier;
        if (content != null) {
            content.invoke();
        }
        composer.endNode();
        return node;
    }

    public static void layout(ModifierFactory modifier, ComposableHolder content, MeasurePolicy policy, Composer composer, int changed) {
        emit(composer, modifier, () -> content.invoke(composer, 0));
    }
}
