// Stand-in for Compose foundation's Image: a node with its description.
package unnamed;

public final class ImageComposables {
    public static void image(IconPainter painter, String contentDescription, ModifierFactory modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        Modifier base = modifier == null ? Modifier.EMPTY : (Modifier) modifier;
        // Unlike Compose's Image, this ignores the painter and never draws it.
        Layouts.emit(composer, contentDescription == null ? base
                : base.then(new SemanticsElement().set(SemanticsElement.CONTENT_DESCRIPTION, contentDescription)), null);
    }
}
