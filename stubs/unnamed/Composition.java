// Stand-in for Compose's Composition and Recomposer: owns a group tree and a node tree, and recomposes when a state it read is written.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Composition {
    public final LayoutNode root;
    public final NodeApplier applier;
    /** Locals that the host provides to the whole composition. */
    public final Map<CompositionLocalKey, Object> parentLocals = new HashMap<>();
    private final Composer composer;
    private final Composer.Group rootGroup = new Composer.Group(0, null);
    private Function2 content;
    private boolean pending;
    private boolean disposed;

    public Composition(LayoutNode root) {
        this.root = root;
        this.applier = new LayoutNodeApplier(root);
        this.composer = new rk2(this);
    }

    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Runs the content once over the group tree, then tells remembered objects what changed. */
    public void recompose() {
        pending = false;
        if (content == null || disposed) {
            return;
        }
        composer.beginPass(rootGroup);
        try {
            content.invoke(composer, 1);
        } finally {
            composer.endPass();
        }
        dispatchRememberEvents();
    }

    /** Schedules a recomposition on the main thread's frame dispatcher, once however many states are written before it runs. */
    public void invalidate() {
        if (!pending && !disposed) {
            pending = true;
            ((ChoreographerFrameDispatcher) ChoreographerFrameDispatcher.main.getValue()).dispatch(EmptyCoroutineContext.INSTANCE, this::recompose);
        }
    }

    /** Forgets everything remembered and stops recomposing. */
    public void dispose() {
        disposed = true;
        // A pass that reaches nothing forgets the whole group tree.
        composer.beginPass(rootGroup);
        composer.endPass();
        dispatchRememberEvents();
    }

    private void dispatchRememberEvents() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(composer.forgotten);
        ArrayList<RememberObserver> remembered = new ArrayList<>(composer.remembered);
        composer.forgotten.clear();
        composer.remembered.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        ArrayList<Function0> sideEffects = new ArrayList<>(composer.sideEffects);
        composer.sideEffects.clear();
        for (Function0 effect : sideEffects) {
            effect.invoke();
        }
    }
}
