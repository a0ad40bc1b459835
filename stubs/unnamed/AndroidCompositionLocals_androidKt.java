// Stand-in for Compose UI's Android composition locals (LocalContext) that the host view provides.
package unnamed;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocalKey LocalContext = new CompositionLocalKey(0, () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
}
