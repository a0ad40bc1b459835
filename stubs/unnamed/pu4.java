// Stand-in for Compose's CompositionLocalMap under its minified name that screens use; `CompositionLocals` is the map.
package unnamed;

public interface pu4 {
}
