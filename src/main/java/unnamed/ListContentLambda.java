package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * List contents: the loading list's lazy column (ten values) and a list screen's rows (kind 1);
 * lazy lists compose no items in this build.
 */
public final class ListContentLambda implements Function3 {
    public final Object[] values;
    public final int kind;

    public ListContentLambda(ScrollPositionState state, LayoutSizeSource padding, boolean reverse, VerticalArrangement arrangement,
            ItemCallback key, Function3 itemContent, ToggleState toggleState, Function3 statusContent, Function3 leadingContent,
            Function3 trailingContent) {
        this.values = new Object[] {state, padding, reverse, arrangement, key, itemContent, toggleState, statusContent,
                leadingContent, trailingContent};
        this.kind = 0;
    }

    public ListContentLambda(ItemsModel items, Function1 primary, Function1 secondary, int kind) {
        this.values = new Object[] {items, primary, secondary};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
