// Stand-in for Compose foundation's LazyLayoutItemContentFactory.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Only keeps its arguments; Compose's factory also makes the items' content.
 */
public final class ItemContentFactory {
    public final SavedStateHolder stateHolder;
    public final Function0 itemProvider;

    public ItemContentFactory(SavedStateHolder stateHolder, Function0 itemProvider) {
        this.stateHolder = stateHolder;
        this.itemProvider = itemProvider;
    }
}
