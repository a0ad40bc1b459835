// Stand-in for Compose UI's graphics-layer block (GraphicsLayerScope.() -> Unit).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayerBlock extends Function1 {
}
