// Stand-in for Material3's dialog colours: the renderer is stood in, so no colour is read from it.
package unnamed;

public final class SurfaceColors {
}
