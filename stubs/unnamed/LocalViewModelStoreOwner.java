// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.
package unnamed;

public final class LocalViewModelStoreOwner {
    public static ViewModelStoreOwner getCurrent(Composer composer) {
        return LocalStoreProvider.current(composer);
    }
}
