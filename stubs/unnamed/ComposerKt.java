// Stand-in for Compose's Composer.Companion under a name some screens give it: Empty is Composer.Empty.
package unnamed;

public final class ComposerKt {
    public static final EmptyMarker Empty = (EmptyMarker) Composer.Empty;
}
