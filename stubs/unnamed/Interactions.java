// Stand-in for Compose foundation's remember { MutableInteractionSource() } under the name the recording screen calls.
package unnamed;

public final class Interactions {
    public static InteractionSource newTracker(Composer composer) {
        return InteractionSources.remember(composer);
    }
}
