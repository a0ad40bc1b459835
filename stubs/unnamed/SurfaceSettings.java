// Stand-in for Compose UI's ComposeUiNode companion under a third name the screens use (instance, defaults and d are the companion).
package unnamed;

public final class SurfaceSettings {
    public static final UiNodes instance = UiNodes.companion;
    public static final UiNodes defaults = UiNodes.companion;
    public static final UiNodes d = UiNodes.companion;
}
