// Stand-in for Compose's rememberComposableLambda: one remembered ComposableHolder whose body is the latest block.
package unnamed;

public final class ComposableFactory {
    public static ComposableHolder composable(int key, Object block, Composer composer) {
        return lambda(key, block, composer);
    }

    public static ComposableHolder lambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new ComposableHolder(key, block, true);
            composer.updateRememberedValue(remembered);
        }
        ComposableHolder holder = (ComposableHolder) remembered;
        holder.q(block);
        return holder;
    }
}
