// Stand-in for Compose animation's animateFloatAsState: no animation, the target at once.
package unnamed;

public final class AnimateAsStateKt {
    public static State animateFloatAsState(float target, Object spec, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.rememberUpdatedState(target, composer);
    }
}
