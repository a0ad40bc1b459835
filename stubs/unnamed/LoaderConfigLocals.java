// Stand-in for an image loader's configuration local, unset by default.
package unnamed;

public final class LoaderConfigLocals {
    public static final CompositionLocalKey config = new CompositionLocalKey(7, () -> null);
}
