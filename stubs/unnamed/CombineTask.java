// Stand-in for a Ktor plugin handler (a suspend lambda of the plugin, by kind) that holds what it transforms with.
package unnamed;

public final class CombineTask {
    public final Object subject;
    public final Object continuation;
    public final int kind;

    public CombineTask(Object subject, Object continuation, int kind) {
        this.subject = subject;
        this.continuation = continuation;
        this.kind = kind;
    }
}
