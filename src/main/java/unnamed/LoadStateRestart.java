package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of LoadStateKt.LoadState: the same call again. */
public final class LoadStateRestart implements Function2 {
    public final Object[] args;
    public final int i;
    public final int i2;
    public final int i3;
    public final int i4;

    public LoadStateRestart(ModifierFactory modifier, ToggleState toggleState, ExecutorHolder2 holder, Function3 itemContent,
            Function3 statusContent, Function3 leadingContent, Function3 trailingContent, Function0 onRetry, Function2 emptyContent,
            Function2 errorAction, Function3 errorContent, ScrollPositionState listState, LayoutSizeSource padding,
            VerticalArrangement arrangement, HorizontalAlignment alignment, ItemCallback key, Function3 listContent,
            Function3 content, int i, int i2, int i3, int i4) {
        this.args = new Object[] {modifier, toggleState, holder, itemContent, statusContent, leadingContent, trailingContent,
                onRetry, emptyContent, errorAction, errorContent, listState, padding, arrangement, alignment, key, listContent,
                content};
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = args;
        LoadStateKt.LoadState((Modifier) a[0], (ToggleState) a[1], (ExecutorHolder2) a[2], (Function3) a[3], (Function3) a[4],
                (Function3) a[5], (Function3) a[6], (Function0) a[7], (Function2) a[8], (Function2) a[9], (Function3) a[10],
                (ScrollPositionState) a[11], (LayoutSizeSource) a[12], (VerticalArrangement) a[13], (HorizontalAlignment) a[14],
                (ItemCallback) a[15], (Function3) a[16], (Function3) a[17], (Composer) composer, ChangedFlags.b(i | 1), ChangedFlags.b(i2),
                ChangedFlags.b(i3), i4);
        return Unit.INSTANCE;
    }
}
