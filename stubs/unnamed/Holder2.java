// Stand-in for a library holder of a releasable resource.
package unnamed;

public final class Holder2 {
    public Releasable resource;

    /** A resource that can be let go. */
    public interface Releasable {
        void release();
    }
}
