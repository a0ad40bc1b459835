// Stand-in for Compose foundation's RowScopeInstance under the name the top bar's action slot casts to: every RowScope is one.
package unnamed;

public interface ComposeScopeImpl {
}
