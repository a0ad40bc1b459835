// Stand-in for Compose's Composer.Companion under a name some screens give it: empty and EMPTY are Composer.Empty.
package unnamed;

public final class ComposerEmpties {
    public static final EmptyValue empty = (EmptyValue) Composer.Empty;
    public static final SentinelValue EMPTY = (SentinelValue) Composer.Empty;
}
