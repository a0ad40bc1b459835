/*
 * Captures the bottom sheet's state and callbacks together with the caller's content. Invoking it
 * composes the content alone and reads none of the captured sheet fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The bottom sheet's content (kind 2): the caller's content in a column scope. */
public final class SheetContentLambda implements Function2 {
    public final StateValue sheetState;
    public final SheetController controller;
    public final Function0 dismiss;
    public final SheetConfig config;
    public final SheetProperties properties;
    public final SheetHandler handler;
    public final Function3 content;
    public final int kind;

    public SheetContentLambda(StateValue sheetState, SheetController controller, Function0 dismiss, SheetConfig config,
            SheetProperties properties, SheetHandler handler, Function3 content, int kind) {
        this.sheetState = sheetState;
        this.controller = controller;
        this.dismiss = dismiss;
        this.config = config;
        this.properties = properties;
        this.handler = handler;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The column scope passed is null and the changed flags are 0, so the content gets no
        // receiver scope to draw on.
        content.invoke(null, composer, 0);
        return Unit.INSTANCE;
    }
}
