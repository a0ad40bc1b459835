// Stand-in for Compose UI's Modifier under a renamed name that screens use; `Modifier` is every modifier.
package unnamed;

public interface ModifierCompanion extends ModifierFactory {
    Modifier INSTANCE = Modifier.EMPTY;
}
