// Stand-in for Compose UI's PointerInputEventHandler: the block of a pointerInput modifier, run with the node's pointer scope.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object pointerScope, kotlin.coroutines.Continuation continuation);
}
