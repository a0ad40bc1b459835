/*
 * A no-argument Callback whose effect is fixed by the kind chosen when it is built.
 */
package unnamed;

/**
 * The library route's callbacks, by kind. Kind 0 refreshes the library.
 */
public final class LibraryRouteCallback implements Callback {
    public final LibraryRouteState route;
    public final int kind;

    public LibraryRouteCallback(LibraryRouteState route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        switch (kind) {
            case 0:
                route.refresh.invoke();
                return;
            // Any other kind fails only when invoked, not when built: kind 1 throws
            // IllegalStateException with "Unknown library callback 1".
            default:
                throw new IllegalStateException("Unknown library callback " + kind);
        }
    }
}
