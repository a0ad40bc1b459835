// Stand-in for Compose's RowScope alignment of a child: kept as data, nothing is measured.
package unnamed;

public interface RowLayoutScope {
    static Modifier applyTo(RowLayoutScope scope, ModifierFactory modifier) {
        return (Modifier) modifier;
    }
}
