// Stand-in for the Kotlin function reference ByteWriteChannel::flushAndClose, a suspend function of one argument.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FlushAndCloseReference implements Function1 {
    public final Object receiver;

    public FlushAndCloseReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object continuation) {
        return ((CloseableChannel) receiver).flushAndClose((Continuation) continuation);
    }
}
