// Stand-in for Compose UI's Modifier.pointerInput: the handler is kept on the node as data, since no pointer events arrive.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlers {
    public static Modifier pointerInput(ModifierFactory modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(handler);
    }
}
