// Stand-in for Compose's rememberComposableLambda, under the name the library screen calls; LoadStateKt.rememberState does the work.
package unnamed;

public final class ComposableFactory {
    public static ComposableHolder composable(int key, Object block, Composer composer) {
        return lambda(key, block, composer);
    }

    public static ComposableHolder create(int key, Object block, Composer composer) {
        return lambda(key, block, composer);
    }

    public static ComposableHolder lambda(int key, Object block, Composer composer) {
        return LoadStateKt.rememberState(key, block, composer);
    }
}
