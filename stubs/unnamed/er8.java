// Stand-in for lifecycle-viewmodel's defaultViewModelCreationExtras under its minified name.
package unnamed;

public final class er8 {
    public static CreationExtras a(n87 owner) {
        return ViewModelStoreOwnerExt.getCreationExtras((ViewModelStoreOwner) owner);
    }
}
