package unnamed;

import coil.compose.AsyncImagePainter;

/** An image loaded from a model (a URL or file) with its description, through Coil's painter. */
public final class ModelImages {
    public static void modelImage(Object model, String description, Modifier2 modifier, ContentScaling scaling, Composer composer,
            int changed) {
        Modifier base = modifier == null ? Modifier.EMPTY : (Modifier) modifier;
        PainterImages.painterImage(description == null ? base
                : base.then(new SemanticsElement().set(SemanticsElement.CONTENT_DESCRIPTION, description)),
                new AsyncImagePainter(model), null, scaling, composer, 0);
    }
}
