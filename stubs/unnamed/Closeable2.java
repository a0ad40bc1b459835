// Stand-in for Compose UI's layer release (destroy) under its minified name.
package unnamed;

public interface Closeable2 {
    void close();

    /** close under the name that a disposed holder calls. */
    default void dispose() {
        close();
    }
}
