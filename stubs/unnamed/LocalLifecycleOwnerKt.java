// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner under its own name.
package unnamed;

public final class LocalLifecycleOwnerKt {
    public static final CompositionLocalKey LocalLifecycleOwner = LifecycleLocals.owner;
}
