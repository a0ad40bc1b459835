// Stand-in for Compose UI's pointerInput: the handler is kept on the node, where a press and a release (or a seek bar's let-go point) are played to it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputKt {
    public static Modifier pointerInput(ModifierFactory modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new SemanticsElement().set(SemanticsElement.POINTER_INPUT, handler));
    }
}
