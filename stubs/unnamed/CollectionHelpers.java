// Stand-in for Kotlin's CollectionsKt.throwIndexOverflow under the minified name the Java files use.
package unnamed;

public final class CollectionHelpers {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
