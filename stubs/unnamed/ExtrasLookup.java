// Stand-in for lifecycle-viewmodel's defaultViewModelCreationExtras under a name a screen calls.
package unnamed;

public final class ExtrasLookup {
    public static CreationExtras defaultExtras(n87 owner) {
        return ViewModelStoreOwnerExt.getCreationExtras((ViewModelStoreOwner) owner);
    }
}
