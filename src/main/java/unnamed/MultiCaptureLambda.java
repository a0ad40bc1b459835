package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas that capture four values. Kind 4 is the lazy layout's prefetch effect; the four-value
 * constructor builds the item row of a chip list. Neither runs in this build's lazy layouts.
 */
public final class MultiCaptureLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public MultiCaptureLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public MultiCaptureLambda(ItemsState itemsState, SelectionModel selection, Function0 action, Function1 onSelect) {
        this(itemsState, selection, action, onSelect, 0);
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
