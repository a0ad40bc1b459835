// Stand-in for Compose foundation's ColumnScopeInstance.
package unnamed;

public final class ColumnScopes implements ColumnContentScope {
    public static final ColumnScopes instance = new ColumnScopes();
}
