/*
 * Keeps the text field's touch, clipboard, value, selection and input objects under one kind
 * number for a pointer-input block. Applying it to a pointer scope changes none of them and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The text field's pointer handler (kind 9); this build does no pointer handling. */
public final class PointerHandlerLambda implements Function1 {
    public final TouchState touchState;
    public final ClipboardHandler clipboardHandler;
    public final TextValue textValue;
    public final TextSelectionState selectionState;
    public final InputSource inputSource;
    public final int kind;

    public PointerHandlerLambda(TouchState touchState, ClipboardHandler clipboardHandler, TextValue textValue,
            TextSelectionState selectionState, InputSource inputSource, int kind) {
        this.touchState = touchState;
        this.clipboardHandler = clipboardHandler;
        this.textValue = textValue;
        this.selectionState = selectionState;
        this.inputSource = inputSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Returns Unit for any scope without reading it or any field, so running this block has no
        // effect on the text field or its selection.
        return Unit.INSTANCE;
    }
}
