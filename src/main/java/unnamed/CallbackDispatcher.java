/*
 * Forwards each dispatched event unchanged to the function held in the public callback field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher extends NodeBase implements EventListener2 {

    public Function1 callback;

    @Override
    public final void dispatch(Event event) {
        this.callback.invoke(event);
    }
}
