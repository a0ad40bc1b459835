// Stand-in for lifecycle-viewmodel's defaultViewModelCreationExtras.
package unnamed;

public final class ViewModelStoreOwnerExt {
    public static CreationExtras getCreationExtras(ViewModelStoreOwner owner) {
        return CreationExtras.EMPTY;
    }

    /** getCreationExtras, under the name the device screen calls. */
    public static CreationExtras defaultExtras(n87 owner) {
        return getCreationExtras((ViewModelStoreOwner) owner);
    }
}
