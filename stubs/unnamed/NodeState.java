// Stand-in for a Compose node's reactive state: its snapshots by slot, its cached content and its observation.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeState {
    public Registry registry = new Registry();
    /** The state of each child slot, made on first use (DispatchTask kind 9). */
    public Registry children;
    public SlotListener listener;
    public boolean frozen;
    public Object cache;
    public Object cacheKey;
    public Function1 content;
    public int invalidations;

    public void detach(Snapshot snapshot) {
        registry.values().remove(snapshot);
    }

    public void invalidate() {
        invalidations++;
    }

    public void observe(NodeUpdateEvent update, long constraints, long offset) {
        invalidate();
    }
}
