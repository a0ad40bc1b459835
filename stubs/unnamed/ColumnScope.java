// Stand-in for Compose foundation's ColumnScope.
package unnamed;

public interface ColumnScope extends LayoutScope {
}
