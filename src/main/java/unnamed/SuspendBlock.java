package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A LaunchedEffect's or a launched coroutine's block: (CoroutineScope, Continuation). The blocks
 * built by kind are this class (9 renames the edited speaker in its view model); other blocks
 * extend it.
 */
public class SuspendBlock implements SuspendFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    protected SuspendBlock() {
        this(null, null, null, null, -1);
    }

    public SuspendBlock(Object first, Object second, Object third, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        switch (kind) {
            case 9:
                ((RecordingViewModel) third).renameSpeaker((Speaker) first, (String) second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No block of kind " + kind);
        }
    }
}
