// Stand-in for Compose foundation's LazyItemScopeImpl: the scope that a lazy list item's content runs in.
package unnamed;

public class ItemScopeState {
}
