// Stand-in for Compose runtime's TransparentObserverMutableSnapshot under its minified name: the parent's state with other observers.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class vu6 extends f74 {
    public final f74 parent;
    public Function1 r;
    public Function1 s;
    /** The thread that made the snapshot. */
    public final long t = jp8.b();

    public vu6(f74 parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        this.parent = parent;
        this.r = readObserver;
        this.s = writeObserver;
    }
}
