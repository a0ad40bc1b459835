// Stand-in for a Ktor pipeline interceptor (a suspend lambda by arity and kind).
package unnamed;

public final class StatusBuilder {
    public final int arity;
    public final int kind;
    public final Object continuation;

    public StatusBuilder(int arity, int kind, Object continuation) {
        this.arity = arity;
        this.kind = kind;
        this.continuation = continuation;
    }
}
