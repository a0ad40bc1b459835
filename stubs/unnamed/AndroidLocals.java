// Stand-in for Compose UI's LocalView composition local, and LocalContext under the names some screens read.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocalKey view = new CompositionLocalKey(1, () -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
    public static final CompositionLocalKey CONTEXT = AndroidCompositionLocals_androidKt.LocalContext;
    public static final CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
}
