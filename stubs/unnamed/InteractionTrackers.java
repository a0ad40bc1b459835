// Stand-in for Compose foundation's remember { MutableInteractionSource() }.
package unnamed;

public final class InteractionTrackers {
    public static InteractionSource create(Composer composer) {
        // A new source on each call, unlike remember, which reuses the stored one.
        InteractionSource source = new InteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
