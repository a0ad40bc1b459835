package unnamed;

import coil.compose.AsyncImagePainter;

/** An image painted by Coil's painter: its node (the stand-in paints nothing). */
public final class PainterImages {
    public static void painterImage(Modifier2 modifier, AsyncImagePainter painter, ContentAlignment alignment, ContentScaling scaling,
            Composer composer, int changed) {
        Layouts.emit(composer, modifier == null ? Modifier.EMPTY : (Modifier) modifier, null);
    }
}
