// Stand-in for Compose foundation's remember { MutableInteractionSource() }.
package unnamed;

public final class InteractionSources {
    public static InteractionSource remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = new InteractionSource();
            composer.updateRememberedValue(value);
        }
        return (InteractionSource) value;
    }

    /** collectIsPressedAsState: nothing presses a node here, so it stays false. */
    public static StateValue collectIsPressed(InteractionTracker source, Composer composer, int changed) {
        return () -> Boolean.FALSE;
    }
}
