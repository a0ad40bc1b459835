// Stand-in for Koin Compose's currentKoinScope under the name the recording screen calls.
package unnamed;

public final class DiScopes {
    public static ViewModelOwner current(Composer composer) {
        return HiltHelper.currentOwner(composer);
    }
}
