// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner: the view tree's owner (the activity) that the host view provides.
package unnamed;

public final class LifecycleLocals {
    public static final CompositionLocalKey owner = new CompositionLocalKey(14, () -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}
