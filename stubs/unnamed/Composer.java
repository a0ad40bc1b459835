// Stand-in for Compose's Composer (androidx.compose.runtime): one composer under every name the callers use (rk2, UiComposer, NodeComposer...).
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs one pass of a composition over its group tree. Groups are matched by key and position, so
 * remembered slots and nodes survive between passes; a group not reached again is forgotten with
 * all it remembered. Every pass runs every body (nothing is skipped), so restart scopes only keep
 * their blocks.
 */
public class Composer {
    /** The value of a slot that was never written (Composer.Empty). */
    public static final Object Empty = new EmptySlot();

    /** Composer.Empty's type, under the names the screens give it (an EmptyMarker, as some screens read it). */
    private static final class EmptySlot extends SentinelValue implements wx8, EmptyValue {
        @Override
        public String toString() {
            return "Empty";
        }
    }

    /** Group key of a node group, of a defaults group and of a providers group. */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDERS_KEY = 201;

    /** The composer of the pass running on this thread, read by states to record who read them. */
    static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    public final Composition composition;
    public final NodeApplier applier;

    // One value under the names the callers read it by.
    public boolean inserting;
    public boolean S;
    public boolean applierStarted;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int compoundKey;
    public int T;

    private Group group;
    private final ArrayList<LayoutNode> nodeStack = new ArrayList<>();
    private final ArrayList<ArrayList<LayoutNode>> emitted = new ArrayList<>();
    private CompositionLocals locals = new CompositionLocals(new HashMap<>());
    private final ArrayList<CompositionLocals> localsStack = new ArrayList<>();
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();

    /** What a movable content's insertion swaps while B runs it: the parent context (M), the locals (G), the group indices (o) and slots (v). */
    public final ComposerSnapshot M = new ComposerSnapshot();
    public LocalMap G;
    public int[] o;
    public SlotSnapshot v;

    Composer(Composition composition) {
        this.composition = composition;
        this.applier = composition.applier;
    }

    /** One group of the tree: its key, its remembered slots, its child groups and its node. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        boolean isNew = true;
        int slotCursor;
        int childCursor;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    // ---- the pass ----

    final void beginPass(Group root) {
        group = root;
        root.slotCursor = 0;
        root.childCursor = 0;
        nodeStack.clear();
        emitted.clear();
        nodeStack.add(composition.root);
        emitted.add(new ArrayList<>());
        locals = new CompositionLocals(composition.parentLocals);
        localsStack.clear();
        setInserting(root.isNew);
        setKeyHash(0);
        CURRENT.set(this);
    }

    final void endPass() {
        CURRENT.remove();
        endGroupAt(group);
        group.isNew = false;
        applyChildren(composition.root, emitted.get(0));
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
        applierStarted = value;
    }

    private void setKeyHash(int value) {
        compoundKeyHash = value;
        compositeKeyHash = value;
        compoundKey = value;
        T = value;
    }

    // ---- groups ----

    public final void startGroup(int key) {
        Group parent = group;
        Group found = null;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                found = parent.children.remove(i);
                break;
            }
        }
        if (found == null) {
            found = new Group(key, parent);
        }
        parent.children.add(parent.childCursor++, found);
        found.slotCursor = 0;
        found.childCursor = 0;
        group = found;
        setInserting(found.isNew);
        setKeyHash(Integer.rotateLeft(compoundKeyHash, 3) ^ key);
    }

    public final void endGroup() {
        Group ended = group;
        endGroupAt(ended);
        ended.isNew = false;
        group = ended.parent;
        setInserting(group.isNew);
        setKeyHash(Integer.rotateRight(compoundKeyHash ^ ended.key, 3));
    }

    /** Drops the slots and child groups that this pass did not reach again. */
    private void endGroupAt(Group ended) {
        while (ended.children.size() > ended.childCursor) {
            forget(ended.children.remove(ended.children.size() - 1));
        }
        while (ended.slots.size() > ended.slotCursor) {
            forgetSlot(ended.slots.remove(ended.slots.size() - 1));
        }
    }

    private void forget(Group dropped) {
        for (Object slot : dropped.slots) {
            forgetSlot(slot);
        }
        for (Group child : dropped.children) {
            forget(child);
        }
    }

    private void forgetSlot(Object slot) {
        if (slot instanceof RememberObserver) {
            forgotten.add((RememberObserver) slot);
        }
    }

    public final Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public final ScopeUpdate endRestartGroup() {
        endGroup();
        return new ScopeUpdate();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void endReplaceGroup() {
        endGroup();
    }

    /** Ends a node group when isNode is set, otherwise a plain group. */
    public final void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public final void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public final void endDefaults() {
        endGroup();
    }

    /** Defaults are worked out again on every pass. */
    public final boolean getDefaultsInvalid() {
        return true;
    }

    /** Every body runs on every pass: nothing is skipped. */
    public final boolean shouldExecute(int restartBit, boolean parametersChanged) {
        return true;
    }

    public final boolean getSkipping() {
        return false;
    }

    public final void skipToGroupEnd() {
        group.slotCursor = group.slots.size();
        group.childCursor = group.children.size();
    }

    // ---- slots ----

    public final Object rememberedValue() {
        Group g = group;
        if (g.slotCursor < g.slots.size()) {
            return g.slots.get(g.slotCursor++);
        }
        g.slots.add(Empty);
        g.slotCursor++;
        return Empty;
    }

    /** Writes the slot that rememberedValue last read. */
    public final void updateRememberedValue(Object value) {
        Group g = group;
        Object old = g.slots.set(g.slotCursor - 1, value);
        if (old != value) {
            forgetSlot(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Empty || !(old == null ? value == null : old.equals(value))) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    // ---- nodes ----

    public final void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public final void startNode() {
        startGroup(NODE_KEY);
    }

    public final void createNode(Function0 factory) {
        group.node = (LayoutNode) factory.invoke();
        pushNode(group.node);
    }

    public final void useNode() {
        pushNode(group.node);
    }

    private void pushNode(LayoutNode node) {
        emitted.get(emitted.size() - 1).add(node);
        nodeStack.add(node);
        emitted.add(new ArrayList<>());
    }

    public final void endNode() {
        LayoutNode node = nodeStack.remove(nodeStack.size() - 1);
        applyChildren(node, emitted.remove(emitted.size() - 1));
        endGroup();
    }

    /** The node that the updater's setters write to. */
    public final LayoutNode currentNode() {
        return nodeStack.get(nodeStack.size() - 1);
    }

    /** Runs block with the current node and value (Updater.set's apply). */
    public final void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    /** Puts this pass's children under node through the applier, when they differ from the last pass. */
    private void applyChildren(LayoutNode node, List<LayoutNode> children) {
        if (node.children.equals(children)) {
            return;
        }
        applier.down(node);
        applier.remove(0, node.children.size());
        for (int i = 0; i < children.size(); i++) {
            applier.insertTopDown(i, children.get(i));
        }
        applier.up();
    }

    // ---- composition locals ----

    public final Object consume(CompositionLocalKey local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue();
    }

    public final Object consume(LocalKey local) {
        return consume((CompositionLocalKey) local);
    }

    public final Object consume(CompositionLocal local) {
        return consume(local.key);
    }

    public final CompositionLocals currentCompositionLocalMap() {
        return locals;
    }

    /** Provides values to the locals of everything composed until endProviders. */
    public final void startProviders(Map<CompositionLocalKey, Object> values) {
        startGroup(PROVIDERS_KEY);
        localsStack.add(locals);
        locals = new CompositionLocals(locals);
        locals.putAll(values);
    }

    public final void endProviders() {
        locals = localsStack.remove(localsStack.size() - 1);
        endGroup();
    }

    // ---- invalidation ----

    /** Called by a state read during this pass: a write to it recomposes this composition. */
    final void recordRead(SnapshotMutableState state) {
        state.readers.add(composition);
    }

    // ---- the minified names (rk2) ----

    /** Runs a movable content (a composable of one parameter) under G's locals; a null content runs nothing. */
    public final void B(Object content, Object parameter) {
        if (!(content instanceof kotlin.jvm.functions.Function3)) {
            return;
        }
        if (G != null) {
            startProviders(G.values);
        }
        ((kotlin.jvm.functions.Function3) content).invoke(parameter, this, 0);
        if (G != null) {
            endProviders();
        }
    }

    public final Composer Y(int key) {
        return startRestartGroup(key);
    }

    public final ScopeUpdate r() {
        return endRestartGroup();
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        endGroup(isNode);
    }

    public final boolean N(int restartBit, boolean parametersChanged) {
        return shouldExecute(restartBit, parametersChanged);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final Object j(CompositionLocalKey local) {
        return consume(local);
    }

    public final Object j(LocalKey local) {
        return consume((CompositionLocalKey) local);
    }

    public final Object j(CompositionLocal local) {
        return consume(local.key);
    }

    public final CompositionLocals l() {
        return currentCompositionLocalMap();
    }

    public final void a0() {
        startReusableNode();
    }

    public final void k(Function0 factory) {
        createNode(factory);
    }

    public final void j0() {
        useNode();
    }

    public final void S() {
        startDefaults();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean x() {
        return getDefaultsInvalid();
    }
    // ---- the descriptive names other callers use ----

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public final void endReplaceableGroup() {
        endGroup();
    }

    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    public final void startView() {
        startReusableNode();
    }

    public final void useView() {
        useNode();
    }

    public final boolean canSkip(int restartBit, boolean parametersChanged) {
        return shouldExecute(restartBit, parametersChanged);
    }

    public final void skipRestartGroup() {
        skipToGroupEnd();
    }

    public final boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public final boolean getDefaultsEnforced() {
        return getDefaultsInvalid();
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final CompositionLocals currentLocals() {
        return locals;
    }

    public final CompositionLocals getParent() {
        return locals;
    }

    public final CompositionLocals currentCompositionLocalScope() {
        return locals;
    }

    public final CompositionLocals currentLocalsScope() {
        return locals;
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        endGroup(isNode);
    }

    /** The context that remembered effects of this composition launch in: the main thread's frame dispatcher. */
    public final kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) ChoreographerFrameDispatcher.main.getValue();
}
