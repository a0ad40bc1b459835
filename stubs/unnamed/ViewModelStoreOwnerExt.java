// Stand-in for lifecycle-viewmodel's defaultViewModelCreationExtras.
package unnamed;

public final class ViewModelStoreOwnerExt {
    public static CreationExtras getCreationExtras(ViewModelStoreOwner owner) {
        return CreationExtras.EMPTY;
    }
}
