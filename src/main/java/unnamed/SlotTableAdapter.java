/*
 * Adapts item intervals, a key index and per-item scope state to ItemProvider. The count and keys
 * come from keyInfo, and indexOfItem asks slotStorage. Item types come from slotStorage's array
 * when the index falls inside its window and the slot is non-null, and from keyInfo otherwise.
 * bindItem emits each item's content in a restartable group. Equality and hashing depend only on
 * keyInfo.
 */
package unnamed;

public final class SlotTableAdapter implements ItemProvider {
    public final LazyListHost compositionData;
    public final ItemIntervals keyInfo;
    public final ItemScopeState lambdaProvider;
    public final TaskFactory slotStorage;

    public SlotTableAdapter(LazyListHost listHost, ItemIntervals intervals, ItemScopeState scopeState, TaskFactory taskFactory) {
        compositionData = listHost;
        keyInfo = intervals;
        lambdaProvider = scopeState;
        slotStorage = taskFactory;
    }

    @Override // unnamed.ItemProvider
    public final int getItemCount() {
        return keyInfo.b().b;
    }

    @Override // unnamed.ItemProvider
    public final Object getItemType(int index) {
        TaskFactory taskFactory = slotStorage;
        Object[] items = (Object[]) taskFactory.d;
        // slotStorage.d holds a window of types that starts at index slotStorage.b. With b = 10
        // and 5 entries, index 12 reads items[2], while index 20 goes to keyInfo.
        int startIndex = index - taskFactory.b;
        Object obj = (startIndex >= 0 && startIndex < items.length) ? items[startIndex] : null;
        if (obj == null) {
            return keyInfo.c(index);
        }
        return obj;
    }

    @Override // unnamed.ItemProvider
    public final Object getItemKey(int index) {
        return keyInfo.a(index);
    }

    @Override // unnamed.ItemProvider
    public final void bindItem(int index, Object itemType, Composer composer, int changed) {
        composer.Y(-462424778);
        // Builds the changed mask: 4 or 2 for the index, 32 or 16 for itemType, 256 or 128 for
        // this, all OR'd with the caller's bits.
        int changed1 = (composer.d(index) ? 4 : 2) | changed | (composer.h(itemType) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        // With changed 0 and none of the three reported as changed, changed1 is 2|16|128 = 146, so
        // N gets false as its second argument. Q is called when N declines.
        if (composer.N(changed1 & 1, (changed1 & 147) != 146)) {
            BorderModifiers.a(itemType, index, compositionData.s, go7.c(-824725566, new ItemContentLambda(this, index, 6), composer), composer, changed1 >> 3 & 14 | 3072 | changed1 << 3 & 112);
        } else {
            composer.Q();
        }
        // When a restart scope exists, it receives a RestartLambda that captures this adapter, the
        // index, itemType and the original changed bits.
        ScopeUpdate scope = composer.r();
        if (scope != null) {
            RestartLambda block = new RestartLambda(this, index, itemType, changed, 8);
            scope.d = block;
        }
    }

    @Override // unnamed.ItemProvider
    public final int indexOfItem(Object key) {
        return slotStorage.e(key);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        ItemIntervals otherKeyInfo;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotTableAdapter)) {
            return false;
        }
        otherKeyInfo = ((SlotTableAdapter) other).keyInfo;
        // Two adapters are equal when CharUtils.f accepts their keyInfo values, matching
        // hashCode's use of keyInfo alone.
        return CharUtils.f(this.keyInfo, otherKeyInfo);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return keyInfo.hashCode();
    }
}
