// Stand-in for Compose foundation's calculateStartPadding and calculateEndPadding of insets padding.
package unnamed;

public final class PaddingHelpers {
    public static float start(InsetsPadding padding, qd3 direction) {
        return padding.scope.toDp(direction == qd3.Ltr ? padding.insets.left(padding.scope, direction) : padding.insets.right(padding.scope, direction));
    }

    public static float end(InsetsPadding padding, qd3 direction) {
        return padding.scope.toDp(direction == qd3.Ltr ? padding.insets.right(padding.scope, direction) : padding.insets.left(padding.scope, direction));
    }
}
