package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks bound to two values, by kind. Kind 12 is a sync card's action link: it hands
 * the card's action to the action callback. Kind 13 is an error dialog's own click, which only
 * closes it; kind 14 closes a ViewModelHolder dialog and runs the dialog's click.
 */
public final class w3 implements bj2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public w3(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                ((Function1) first).invoke(second);
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14: {
                ViewModelHolder holder = (ViewModelHolder) first;
                holder.uiState.setValue(ConversationFilter.a((ConversationFilter) holder.uiState.getValue(), false, false, null, null, 16254));
                return ((bc1) second).i.invoke();
            }
            default:
                throw new IllegalStateException("Unknown click callback " + kind);
        }
    }
}
