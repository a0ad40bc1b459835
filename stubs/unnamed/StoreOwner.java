// Stand-in for androidx's ViewModelStoreOwner under a name some screens give it: every ViewModelStoreOwner is one.
package unnamed;

public interface StoreOwner extends n87 {
    ViewModelStore viewModelStore();

    ViewModelStore store();

    ViewModelStore getStore();
}
