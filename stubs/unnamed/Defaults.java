// Stand-in for Kotlin's shared empty collections (EmptyList) under their minified holder.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.Collections;

public final class Defaults extends java.util.AbstractList<Object> implements java.util.RandomAccess {
    /** Kotlin's EmptyList itself. */
    public static final Defaults EMPTY = new Defaults();

    /** kotlinx.serialization's EmptySerializersModule, which the same holder keeps. */
    public static final kotlinx.serialization.modules.SerializersModule DEFAULT = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();

    /** The same EmptyList under the name ImageRequest reads it by. */
    public static final Defaults INSTANCE = EMPTY;

    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private Defaults() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    public static final List emptyList = CollectionsKt.emptyList();
}
