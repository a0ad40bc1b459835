// Stand-in for Compose foundation's RowScope (a top bar's actions slot and a row's content).
package unnamed;

public interface RowScope extends RowContentScope, RowScopeRef, ComposeScopeImpl {
    RowScope INSTANCE = new RowScope() {
    };
}
