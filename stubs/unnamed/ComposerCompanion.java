// Stand-in for Compose's Composer.Companion: its Empty slot marker is the composer's own.
package unnamed;

public final class ComposerCompanion {
    public static final EmptyValue EMPTY = (EmptyValue) Composer.Empty;
}
