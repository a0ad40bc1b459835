// Stand-in for Kotlin's Function0 under its minified name: a NoArgCallback whose b() is its invoke.
package unnamed;

public interface bj2 extends NoArgCallback {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
