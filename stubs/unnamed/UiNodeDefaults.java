// Stand-in for Compose UI's ComposeUiNode companion under another name the screens use.
package unnamed;

public final class UiNodeDefaults {
    public static final UiNodes instance = UiNodes.companion;
}
