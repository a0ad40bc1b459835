// Stand-in for a state snapshot that is disposed once removed.
package unnamed;

public final class Snapshot {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
