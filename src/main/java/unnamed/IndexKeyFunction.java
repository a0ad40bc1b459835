/*
 * Maps an item index into IndexedItems. Kind 0, built with an ItemScope, returns the key of the
 * KeyedEntry at that index; kind 1 fetches the item and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexKeyFunction implements Function1 {
    public final int kind;
    public final IndexedItems name;

    public IndexKeyFunction(IndexedItems items) {
        this.kind = 1;
        this.name = items;
    }

    public IndexKeyFunction(ItemScope scope, IndexedItems items) {
        this.kind = 0;
        this.name = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; it is narrowed to an int index.
        int index = ((Number) obj).intValue();
        switch (kind) {
            case 0:
                return ((KeyedEntry) name.get(index)).getKey();
            default:
                name.get(index);
                return null;
        }
    }
}
