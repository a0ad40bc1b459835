// Stand-in for Compose UI's Modifier.pointerInput under the name the seek bar calls: PointerInputKt's, where a run plays to the handler.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlers {
    public static Modifier pointerInput(ModifierFactory modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputKt.pointerInput(modifier, key, handler);
    }
}
