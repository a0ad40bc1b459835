// Stand-in for Compose's Composer.Companion under a name some screens give it: empty, EMPTY and a are Composer.Empty.
package unnamed;

public final class ComposerSentinels {
    public static final SentinelValue empty = (SentinelValue) Composer.Empty;
    public static final SentinelValue EMPTY = (SentinelValue) Composer.Empty;
    public static final SentinelValue a = EMPTY;
}
