// Stand-in for lifecycle's default creation extras of a store owner; also the type the screens hold them as (CreationExtras is one).
package unnamed;

public class ViewModelExtras implements ExtrasHolder {
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return ViewModelStoreOwnerExt.getCreationExtras(owner);
    }
}
