// Stand-in for Compose runtime's SnapshotKt under its minified name: the current snapshot of each thread (b), transparent snapshots, merged observers.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c66 {
    /** The current snapshot of each thread (SnapshotThreadLocal). */
    public static final c66 b = new c66();

    private final ThreadLocal<w56> current = new ThreadLocal<>();

    public Object b() {
        return current.get();
    }

    public void set(w56 snapshot) {
        current.set(snapshot);
    }

    /** A transparent snapshot over snapshot that reports reads to no observer of its own. */
    public static w56 e(w56 snapshot, Function1 readObserver, boolean ownsPrevious) {
        return snapshot instanceof f74 || snapshot == null ? new vu6((f74) snapshot, readObserver, null, false, ownsPrevious)
                : new wu6(snapshot, readObserver);
    }

    /** Both observers, one after the other (mergedReadObserver). */
    public static Function1 i(Function1 first, Function1 second, boolean mergeReadObserver) {
        if (first == null || second == null || first == second) {
            return first != null ? first : second;
        }
        return value -> {
            first.invoke(value);
            second.invoke(value);
            return Unit.INSTANCE;
        };
    }
}
