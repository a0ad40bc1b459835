package unnamed;

/** An empty screen's picture and message. */
public final class EmptyStates {
    public static void emptyState(Modifier modifier, int image, String message, Object action, Composer composer, int changed,
            int defaults) {
        ImageComposables.image(PainterResources.painterResource(image, composer, 0), null, modifier, null, null, 0.0F, null,
                composer, 0, 0);
        TextComposables.text(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((AppTypography) composer.consume(ThemeLocals.typography)).body, composer, 0, 0, 0);
    }
}
