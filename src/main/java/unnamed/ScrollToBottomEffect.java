/*
 * A coroutine body used as a composition effect that scrolls the list state to its last item when
 * it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The chat list's effect: scrolls to the newest entry whenever the list changes. */
public final class ScrollToBottomEffect extends SuspendLambdaBase implements EffectBlock {
    private final ScrollPositionState listState;
    private final int kind;

    public ScrollToBottomEffect(ScrollPositionState listState, Continuation continuation, int kind) {
        // The arity 2 matches invoke's two arguments, scope and continuation.
        super(2, continuation);
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh copy with the same list state and kind; the value argument is
        // dropped.
        return new ScrollToBottomEffect(listState, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToBottomEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any scrolling.
        ResultHelper.throwOnFailure(result);
        // Guards an empty list, where itemCount - 1 would be -1. With 5 items the list scrolls to
        // index 4.
        if (listState.itemCount > 0) {
            listState.scrollToItem(listState.itemCount - 1);
        }
        return Unit.INSTANCE;
    }
}
