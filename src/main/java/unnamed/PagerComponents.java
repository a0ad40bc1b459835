package unnamed;

/** A pager over its scroll state: its content within the padding (the stand-in lays out no pages). */
public final class PagerComponents {
    public static void pager(ScrollSource state, LayoutSizeSource padding, NoArgCallback onPageSettled, TwoArgLambda content,
            Composer composer, int changed) {
        Layouts.emit(composer, Modifier.EMPTY, () -> content.invoke(composer, 0));
    }
}
