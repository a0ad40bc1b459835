// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under its minified name.
package unnamed;

public final class sp3 {
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalStoreProvider.current(composer);
    }
}
