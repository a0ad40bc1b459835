// Stand-in for Compose UI's Modifier companion under its minified name: the empty modifier's type.
package unnamed;

public interface ModifierFactory {
}
