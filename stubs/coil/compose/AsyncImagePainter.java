// Stand-in for Coil's AsyncImagePainter: the image model that it paints once loaded (no image is loaded here).
package coil.compose;

public final class AsyncImagePainter {
    public final Object model;

    public AsyncImagePainter(Object model) {
        this.model = model;
    }
}
