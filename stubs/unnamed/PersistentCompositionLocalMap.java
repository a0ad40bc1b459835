// Stand-in for Compose's PersistentCompositionLocalMap; `CompositionLocals` is the map.
package unnamed;

public interface PersistentCompositionLocalMap extends CompositionLocalMap {
}
