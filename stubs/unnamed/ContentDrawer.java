// Stand-in for Compose UI's ContentDrawScope: a draw scope and the content it draws.
package unnamed;

public final class ContentDrawer {
    public final DrawScopeRef drawScope = new DrawScopeRef();
    public Runnable content = () -> { };

    public void drawContent() {
        content.run();
    }

    /** The draw scope's context. */
    public static final class DrawScopeRef {
        public final DrawingContext drawContext = new DrawingContext();
    }
}
