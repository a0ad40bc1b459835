// Stand-in for Compose UI's LocalContext under the name an image loader reads it by.
package unnamed;

public final class ContextLocals {
    public static final LocalKey context = AndroidCompositionLocals_androidKt.LocalContext;
}
