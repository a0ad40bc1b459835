package unnamed;

/** The app's button around its content: a tap runs the callback. */
public final class ButtonComponents {
    public static void actionButton(NoArgCallback onClick, Modifier2 modifier, ButtonColors colors, ComposableHolder content,
            Composer composer, int changed) {
        Modifier base = modifier == null ? Modifier.EMPTY : (Modifier) modifier;
        Layouts.emit(composer, base.then(new SemanticsElement().set(SemanticsElement.ON_CLICK, onClick)), () -> content.invoke(composer, 0));
    }
}
