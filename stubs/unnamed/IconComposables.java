// Stand-in for Material 3's Icon: a node carrying its painter and content description.
package unnamed;

public final class IconComposables {
    public static void icon(Object painter, String contentDescription, ModifierFactory modifier, long tint, Composer composer, int changed, int defaults) {
        // The painter stays in the chain as data, so a reader can tell which art the node shows.
        Modifier chain = LayoutModifiers.materialize(composer, modifier).then(painter);
        if (contentDescription != null) {
            chain = chain.then(new SemanticsElement().set(SemanticsElement.CONTENT_DESCRIPTION, contentDescription));
        }
        LayoutNodes.emit(composer, chain);
    }
}
