// Stand-in for Compose UI's Android composition locals (LocalContext) that the host view provides.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocalKey CONTEXT = new CompositionLocalKey(0, () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
}
