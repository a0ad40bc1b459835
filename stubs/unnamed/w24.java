// Stand-in for Compose UI's Modifier under its minified name; `Modifier` is every modifier.
package unnamed;

public interface w24 extends ModifierFactory {
}
