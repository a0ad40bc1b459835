// Stand-in for Kotlin's createCoroutineUnintercepted: a coroutine that runs a suspend function of no arguments once resumed.
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class SuspendWrapper extends Continuation2 {
    public final Function1 block;
    public int label;

    public SuspendWrapper(Function1 block) {
        super(LibraryScreens.logger);
        this.block = block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        label = 1;
        return block.invoke(this);
    }
}
