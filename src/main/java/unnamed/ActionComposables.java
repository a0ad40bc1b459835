package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An action's node, shaped as the capture tile is (item, modifier, onClick, onLongClick): a tap hands the action to
 * onClick, a long press to onLongClick.
 */
public final class ActionComposables {
    public static void render(Function1 action, ModifierFactory modifier, Function1 onClick, Function1 onLongClick, Composer composer,
            int changed, int defaults) {
        SemanticsElement semantics = new SemanticsElement();
        if (onClick != null) {
            semantics.set(SemanticsElement.ON_CLICK, (Function0) () -> onClick.invoke(action));
        }
        if (onLongClick != null) {
            semantics.set(SemanticsElement.ON_LONG_CLICK, (Function0) () -> onLongClick.invoke(action));
        }
        LayoutNodes.emit(composer, LayoutModifiers.materialize(composer, modifier == null ? Modifier.EMPTY : modifier).then(semantics));
    }
}
