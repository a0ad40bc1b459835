// Stand-in for kotlinx.serialization's deferred descriptor (defer { }): the factory of the descriptor.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionWrapper {
    public final Function0 factory;

    public FunctionWrapper(Function0 factory) {
        this.factory = factory;
    }
}
