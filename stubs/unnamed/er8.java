// Stand-in for lifecycle-viewmodel's defaultViewModelCreationExtras under its minified name.
package unnamed;

public final class er8 {
    public static CreationExtras a(ViewModelStoreOwner owner) {
        return ViewModelStoreOwnerExt.getCreationExtras(owner);
    }
}
