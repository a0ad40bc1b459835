// Stand-in for Koin Compose's currentKoinScope under the name the top bar calls: HiltHelper.currentOwner.
package unnamed;

public class ViewModelOwners {
    public static ViewModelOwner current(Composer composer) {
        return HiltHelper.currentOwner(composer);
    }
}
