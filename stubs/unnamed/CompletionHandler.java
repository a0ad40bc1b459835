// Stand-in for Ktor's writer completion handler: closes the writer's channel with the job's failure.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1 {
    public final int kind;
    public final Completion channel;

    public CompletionHandler(int kind, Completion channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object cause) {
        channel.close((Throwable) cause);
        return Unit.INSTANCE;
    }
}
