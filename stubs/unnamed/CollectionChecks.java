// Stand-in for Kotlin's throwIndexOverflow.
package unnamed;

public final class CollectionChecks {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
