// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under a name a screen calls: LocalStoreProvider's.
package unnamed;

public class LocalStoreOwner {
    public static ViewModelStoreOwner current(Composer composer) {
        return LocalStoreProvider.current(composer);
    }
}
