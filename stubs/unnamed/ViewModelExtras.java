// Stand-in for lifecycle's default creation extras of a store owner.
package unnamed;

public final class ViewModelExtras {
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return ViewModelStoreOwnerExt.getCreationExtras(owner);
    }
}
