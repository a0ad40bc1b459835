// Stand-in for Compose UI's ComposeUiNode companion under its minified name.
package unnamed;

public final class py0 {
    public static final Object d = new Object();
}
