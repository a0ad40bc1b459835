package unnamed;


/**
 * Progress lambdas, by kind. Kind 0 is a sync card's bar: the done count over the total, 0 while
 * the total is 0.
 */
public final class jk0 implements bj2 {
    public final int total;
    public final int current;
    public final int kind;

    public jk0(int total, int current, int kind) {
        this.total = total;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        return total == 0 ? 0.0f : (float) current / total;
    }
}
