// Stand-in for Compose foundation's RowScope under the name a row's restart block casts to; RowScope is one.
package unnamed;

public interface RowScopeRef {
}
