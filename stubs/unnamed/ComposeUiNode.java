// Stand-in for Compose UI's ComposeUiNode, whose companion the node setters hang on.
package unnamed;

public final class ComposeUiNode {
    public static final Object Companion = new Object();
}
