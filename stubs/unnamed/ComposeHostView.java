// Stand-in for Compose UI's ComposeView: the View that owns a composition while attached and recomposes it on the main looper.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends View {
    /** The screen: the root of the node tree that the content emits. */
    public final LayoutNode root = new LayoutNode();
    private Function2 content;
    private Object parentContext;
    private Composition composition;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parentContext) {
        this.parentContext = parentContext;
    }

    /** Sets the content; it is composed now when attached, otherwise once the view is attached. */
    public void setContent(Function2 content) {
        this.content = content;
        if (composition != null) {
            composition.setContent(content);
        } else if (isAttachedToWindow()) {
            createComposition();
        }
    }

    public Composition getComposition() {
        return composition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && content != null) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void createComposition() {
        composition = new Composition(root);
        composition.parentLocals.put(AndroidCompositionLocals_androidKt.LocalContext, getContext());
        composition.parentLocals.put(AndroidCompositionLocals_androidKt.LocalView, this);
        // The view tree's lifecycle owner (the activity), as ComposeView finds it.
        Object lifecycleOwner = LifecycleOwnerViewTree.get(this);
        if (lifecycleOwner != null) {
            composition.parentLocals.put(LifecycleLocals.owner, lifecycleOwner);
        }
        composition.setContent(content);
    }
}
