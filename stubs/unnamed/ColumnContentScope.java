// Stand-in for Compose foundation's ColumnScope under a name some screens give it.
package unnamed;

public interface ColumnContentScope extends ColumnScope {
}
