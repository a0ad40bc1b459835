package unnamed;

import kotlin.Unit;

/** Default no-argument callbacks that do nothing (kind 1: the conversation list's top-bar action). */
public final class NoOpAction implements bj2 {
    /** The action that asks for nothing but a new pass. */
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
