// Stand-in for Compose runtime's TransparentObserverSnapshot under its minified name: a read-only view with another read observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class wu6 extends w56 {
    public final w56 parent;
    public Function1 h;
    /** The thread that made the snapshot. */
    public final long i = jp8.b();

    public wu6(w56 parent, Function1 readObserver) {
        this.parent = parent;
        this.h = readObserver;
    }
}
