// Stand-in for Compose UI's node factories: a Function0 that makes a LayoutNode (LayoutNode.Constructor), and the
// pointer input node that a ViewStateHolder's input block runs in (a).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface NodeFactory extends Function0 {
    static PointerInputNode a(Function2 block) {
        return new PointerInputNode(block);
    }
}
