package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * List contents: the loading list's lazy column (ten values: its rows, each through the item content) and a list
 * screen's rows (kind 1), which no screen of this build composes.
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
        if (kind != 0) {
            return Unit.INSTANCE;
        }
        // The loading list's rows: each loaded item through the item content, under its key (the stand-in's lazy column
        // composes them all).
        Composer c = (Composer) composer;
        ItemCallback key = (ItemCallback) values[4];
        Function3 itemContent = (Function3) values[5];
        java.util.List<Object> items = ((ToggleState) values[6]).b();
        Layouts.emit(c, Modifier.EMPTY, () -> {
            for (int index = 0; index < items.size(); index++) {
                Object item = items.get(index);
                c.startReplaceGroup(java.util.Objects.hashCode(key.key(index, item)));
                itemContent.invoke(item, c, 0);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
