// Stand-in for androidx's ViewModelStoreOwner.
package unnamed;

/**
 * androidx's declares only viewModelStore; the aliases below all return getViewModelStore().
 */
public interface ViewModelStoreOwner extends StoreOwner {
    ViewModelStore getViewModelStore();

    /** getViewModelStore, under its minified name. */
    default ViewModelStore f() {
        return getViewModelStore();
    }

    default ViewModelStore store() {
        return getViewModelStore();
    }

    default ViewModelStore getStore() {
        return getViewModelStore();
    }

    default ViewModelStore viewModelStore() {
        return getViewModelStore();
    }
}
