// Stand-in for Koin Compose's currentKoinScope under its minified name.
package unnamed;

public final class hc3 {
    public static ViewModelOwner a(Composer composer) {
        return HiltHelper.currentOwner(composer);
    }
}
