/*
 * Calls LibraryScreens.LibraryRoute again with the route it captured, so the restarted composition
 * reads the same flow and callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LibraryRoute's restart block: runs it again with its route.
 */
public final class LibraryRouteUpdate implements Function2 {
    public final LibraryRouteState route;
    public final int changed;
    public final int kind;

    public LibraryRouteUpdate(LibraryRouteState route, int changed, int kind) {
        this.route = route;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The saved flags get their lowest bit set first, so 8 becomes 9.
        LibraryScreens.LibraryRoute(route, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
