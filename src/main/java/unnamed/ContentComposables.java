package unnamed;

/** A content card: its content in a box that runs onClick when tapped. */
public final class ContentComposables {
    public static void render(ContentModel model, NoArgCallback onClick, ContentConfig config, ComposableHolder content,
            Composer composer, int changed, int defaults) {
        Modifier modifier = onClick == null ? Modifier.EMPTY : ClickModifiers.clickable(0, onClick, composer, Modifier.EMPTY);
        Layouts.emit(composer, modifier, () -> content == null ? kotlin.Unit.INSTANCE : content.invoke(composer, 0));
    }
}
