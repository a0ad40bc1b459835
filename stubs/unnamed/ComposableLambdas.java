// Stand-in for Compose's rememberComposableLambda, under the name the callers use; LoadStateKt.rememberState does the work.
package unnamed;

public final class ComposableLambdas {
    public static ComposableHolder remember(int key, Object block, Composer composer) {
        return LoadStateKt.rememberState(key, block, composer);
    }

    public static ComposableHolder composableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
