// Stand-in for Compose's Composer.Companion under a name some screens give it: EMPTY is Composer.Empty.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = (EmptyMarker) Composer.Empty;
}
