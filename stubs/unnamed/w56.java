// Stand-in for Compose runtime's Snapshot under its minified name: a snapshot made current on this thread, with its read observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class w56 {
    /** Makes this snapshot current and returns the one it replaces (makeCurrent). */
    public w56 j() {
        w56 previous = (w56) c66.b.b();
        c66.b.set(this);
        return previous;
    }

    /** A nested read-only snapshot that also reports reads to readObserver (takeNestedSnapshot). */
    public w56 u(Function1 readObserver) {
        return new wu6(this, readObserver);
    }

    /** Disposes the snapshot (dispose); these snapshots hold nothing to release. */
    public void c() {
    }

    /** Makes previous current again (restoreCurrent). */
    public static void q(w56 previous) {
        c66.b.set(previous);
    }
}
