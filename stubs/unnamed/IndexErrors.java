// Stand-in for Kotlin's throwIndexOverflow under the name the navigator uses.
package unnamed;

public final class IndexErrors {
    public static void throwIndexOverflow() {
        CollectionHelpers.throwIndexOverflow();
    }
}
