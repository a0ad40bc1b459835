/*
 * Pairs a mutable payload with a handler callback that cannot change after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueHolder3 {

    public final NoArgCallback handler;
    public Object payload;

    public ValueHolder3(Object payload, NoArgCallback handler) {
        this.handler = handler;
        this.payload = payload;
    }
}
