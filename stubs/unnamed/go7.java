// Stand-in for Compose's rememberComposableLambda under its minified name.
package unnamed;

public final class go7 {
    public static ComposableHolder c(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
