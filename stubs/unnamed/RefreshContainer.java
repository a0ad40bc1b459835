// Stand-in for Material 3's PullToRefreshBox: a box around the content; a pull is its refresh action.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function3;

public final class RefreshContainer {
    /** The semantics key of the box's refresh action, a Function0. */
    public static final String ON_REFRESH = "OnRefresh";

    public static void compose(boolean refreshing, Callback onRefresh, Object modifier, Object state, Object alignment,
            Object indicator, Function3 content, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.X);
        } else {
            composer.useNode();
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> refresh = () -> {
            onRefresh.invoke();
            return kotlin.Unit.INSTANCE;
        };
        ComposerUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer,
                LayoutModifiers.materialize(composer, modifier).then(new SemanticsElement().set(ON_REFRESH, refresh)));
        content.invoke(null, composer, 6);
        composer.endNode();
    }
}
