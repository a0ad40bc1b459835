// Stand-in for Compose UI's Android composition locals (LocalContext, LocalView) that the host view provides.
package unnamed;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocalKey LocalContext = new CompositionLocalKey(0, () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    public static final CompositionLocalKey LocalView = new CompositionLocalKey(15, () -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
}
