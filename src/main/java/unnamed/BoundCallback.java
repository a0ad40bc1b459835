package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A click that hands the value it was made for (a rate chip's rate, a row's speaker) to its
 * callback.
 */
public final class BoundCallback implements Callback {
    public final Function1 target;
    public final Object value;
    public final int kind;

    public BoundCallback(Function1 target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        target.invoke(value);
    }
}
