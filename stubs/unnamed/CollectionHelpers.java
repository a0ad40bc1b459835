// Stand-in for Kotlin's CollectionsKt.throwIndexOverflow under the minified name the Java files use.
package unnamed;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
