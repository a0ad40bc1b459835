// Stand-in for Compose runtime's rememberComposableLambda under its own name.
package unnamed;

public final class ComposableLambdaKt {
    public static ComposableHolder rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableFactory.lambda(key, block, composer);
    }
}
