package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A capture tile's click (kind 1) and long click (kind 0), and a synchronised row's share (kind 2): the listener with the capture. */
public final class gk0 implements bj2 {
    public final Function1 listener;
    public final CaptureItem item;
    public final int kind;

    public gk0(Function1 listener, CaptureItem item, int kind) {
        this.listener = listener;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        listener.invoke(item);
        return Unit.INSTANCE;
    }
}
