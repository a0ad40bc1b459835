// Stand-in for Compose's CompositionLocal under the name the theme's readers give its type.
package unnamed;

public interface ThemeLocal extends LocalKey {
}
