// Stand-in for Compose UI's withTransform epilogue: the canvas restored and the size set back.
package unnamed;

public final class DrawingContexts {
    public static void restore(DrawingContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
