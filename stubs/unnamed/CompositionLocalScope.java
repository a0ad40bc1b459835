// Stand-in for Compose's CompositionLocalMap under a renamed name that screens use; `CompositionLocals` is the map.
package unnamed;

public interface CompositionLocalScope {
}
