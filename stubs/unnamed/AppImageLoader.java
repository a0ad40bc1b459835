// Stand-in for an image loader's type (Coil's ImageLoader); nothing is loaded here.
package unnamed;

public final class AppImageLoader {
}
