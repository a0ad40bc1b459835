// Stand-in for Compose UI's composition locals (density, window info, a boolean flag).
package unnamed;

public final class UiLocals {
    public static final CompositionLocalKey density = new CompositionLocalKey(2, () -> new ScreenDensity() {
    });
    public static final CompositionLocalKey windowInfo = new CompositionLocalKey(3, WindowInfoImpl::new);
    public static final CompositionLocalKey DENSITY = density;
    public static final CompositionLocalKey booleanFlag = new CompositionLocalKey(4, () -> Boolean.FALSE);
}
