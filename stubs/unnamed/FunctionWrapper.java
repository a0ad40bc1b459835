// Stand-in for kotlinx.serialization's deferred descriptor (defer { }): the descriptor made on first use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionWrapper {
    public final Function0 factory;
    private Object descriptor;

    public FunctionWrapper(Function0 factory) {
        this.factory = factory;
    }

    public synchronized Object descriptor() {
        if (descriptor == null) {
            descriptor = factory.invoke();
        }
        return descriptor;
    }
}
