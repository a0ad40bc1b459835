// Stand-in for Compose UI's pointerInput modifier: handlers are kept as data.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerInputs {
    /** SuspendingPointerInputModifierNode over a pointerInput block. */
    public static PointerInputHandler create(Object block) {
        return new PointerInputHandler(block);
    }

    public static Modifier pointerInput(ModifierFactory modifier, Function1 handler) {
        return modifier.then(handler);
    }
}
