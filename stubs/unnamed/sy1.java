// Stand-in for Compose's CompositionLocal under its minified name.
package unnamed;

public interface sy1 extends LocalKey {
}
