package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/**
 * The talk button's press handling (kind 1): a press starts a turn and its release ends it. It
 * reads the latest actions through their state holder.
 */
public final class TalkPressHandler implements PointerInputEventHandler {
    public final MutableState active;
    public final MutableState actions;
    public final int kind;

    public TalkPressHandler(MutableState active, MutableState actions, int kind) {
        this.active = active;
        this.actions = actions;
        this.kind = kind;
    }

    /** The pointer stand-in delivers no events through the pointer scope: presses come through press and release. */
    @Override
    public Object invoke(Object pointerScope, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }

    public void press() {
        ((TranslatorCallbacks) actions.getValue()).onPress.invoke();
    }

    public void release() {
        ((TranslatorCallbacks) actions.getValue()).onRelease.invoke();
    }
}
