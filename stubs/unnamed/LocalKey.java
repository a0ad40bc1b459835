// Stand-in for Compose's CompositionLocal under the name the callers give its type.
package unnamed;

public interface LocalKey {
}
