// Stand-in for the channel of Ktor's writer coroutine: closed, with the writer's failure if any, when the writer ends.
package unnamed;

public final class Completion {
    public volatile boolean closed;
    public volatile Throwable cause;

    public void close(Throwable cause) {
        this.cause = cause;
        this.closed = true;
    }
}
