// Stand-in for an image loader's composition locals: the loader and its configuration (none provided by default).
package unnamed;

public final class ImageLocals {
    public static final CompositionLocalKey loader = new CompositionLocalKey(6, AppImageLoader::new);
}
