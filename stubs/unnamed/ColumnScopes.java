// Stand-in for Compose foundation's ColumnScopeInstance.
package unnamed;

public final class ColumnScopes implements ColumnScope {
    public static final ColumnScopes instance = new ColumnScopes();
}
