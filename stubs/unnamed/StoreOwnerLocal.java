// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under a name a screen calls: LocalStoreOwner's.
package unnamed;

public final class StoreOwnerLocal extends LocalStoreOwner {
}
