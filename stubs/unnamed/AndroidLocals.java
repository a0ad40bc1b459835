// Stand-in for Compose UI's LocalView composition local.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocalKey view = new CompositionLocalKey(1, () -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
    public static final CompositionLocalKey CONTEXT = AndroidCompositionLocals_androidKt.LocalContext;
}
