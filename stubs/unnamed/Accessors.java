// Stand-in for Compose UI's LocalContext under the name DispatchFunction reads.
package unnamed;

public final class Accessors {
    public static final LocalKey CONTEXT = AndroidCompositionLocals_androidKt.LocalContext;
}
