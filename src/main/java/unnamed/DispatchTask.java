/*
 * A single NoArgCallback whose behaviour is chosen by kind, with arg0 to arg2 holding that kind's
 * three inputs. execute switches on kind: 0 to 16 each run one action, and any other value
 * detaches a view listener. The actions include releasing a counted resource, launching
 * coroutines, stopping a Bluetooth LE scan, computing bring-into-view bounds, adapting a request,
 * resolving waiting layout requests, running a nested composition, updating a cached shape outline
 * and building a scroll result. Kinds that produce a value return it directly; the others break
 * out and return s07.a. invoke only forwards to execute.
 */
package unnamed;

import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import com.juul.kable.logs.ExecutorHolder2;
import com.juul.kable.logs.ScanSession;
import unnamed.compose.CoroutineScope2;
import unnamed.compose.Flag;
import unnamed.compose.Limits;
import unnamed.compose.Provider;
import unnamed.compose.Result;
import unnamed.compose.Token;
import unnamed.navigation.Dispatch;
import unnamed.retrofit.ResultHolder;

public final class DispatchTask implements NoArgCallback {
    /**
     * Selects the case in execute; the four-parameter constructor always sets 7.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Arguments are stored as given. If their runtime types do not match what kind's case expects,
     * the casts in execute throw ClassCastException.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
    }

    /**
     * The fourth parameter is not stored; it only tells this constructor apart from the other one.
     */
    public DispatchTask(Composer composer, wn0 compositionContext, LocalMap localMap, Ignored ignored) {
        this.kind = 7;
        this.arg0 = composer;
        this.arg1 = compositionContext;
        this.arg2 = localMap;
    }

    @Override
    public final Object invoke() {
        return execute();
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) this.arg0;
                TaskUtils taskUtils = (TaskUtils) this.arg1;
                Token token = (Token) this.arg2;
                disposable.release();
                AtomicInteger counter = (StateCounter) taskUtils.state;
                int tokenId = token.id;
                int current;
                // Decrement the counter only while its token bits (27..30) still match this token.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 15) == tokenId ? current - 1 : current));
                break;
            case 1:
                Controller controller = (Controller) this.arg0;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.arg1;
                h74 mutableState = (h74) this.arg2;
                // The job is launched and the state set to false only while the controller is
                // active; otherwise nothing happens.
                if (controller.isActive()) {
                    CoroutineBuildersKt.launchJob(coroutineScope2, null, 0, new SuspendTaskLambda(controller, null, 0), 3);
                    mutableState.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 2:
                ConfigHolder configHolder = (ConfigHolder) this.arg0;
                BluetoothLeScanner bluetoothLeScanner = (BluetoothLeScanner) this.arg1;
                h50 scanCallback = (h50) this.arg2;
                ExecutorHolder2 executorHolder2 = (ExecutorHolder2) configHolder.logTarget;
                ScanSession scanSession = (ScanSession) executorHolder2.logger;
                int level = scanSession.level;
                // The "Stopping" message is logged only at levels 2 and 3, while the failure
                // message below is logged at any level.
                if (level == 2 || level == 3) {
                    ScanLog scanLog = new ScanLog(scanSession, (String) executorHolder2.tag);
                    scanLog.message = Messages.describe("Stopping", (mp5) configHolder.format);
                    scanLog.emit();
                }
                // An IllegalStateException from stopScan is caught and logged, so the task still
                // returns s07.a.
                try {
                    bluetoothLeScanner.stopScan(scanCallback);
                    break;
                } catch (IllegalStateException e) {
                    ScanSession scanSession2 = (ScanSession) executorHolder2.logger;
                    ScanLog scanLog2 = new ScanLog(scanSession2, (String) executorHolder2.tag);
                    scanLog2.message = "Failed to stop scan. ";
                    scanLog2.emit();
                    break;
                }
            case 3:
                DrawerHolder drawerHolder = (DrawerHolder) this.arg0;
                ScrollPosition scrollPosition = (ScrollPosition) this.arg1;
                CoroutineScope2 launchScope = (CoroutineScope2) this.arg2;
                DispatcherDefault dispatcherDefault = DispatcherSet.DEFAULT;
                CoroutineBuildersKt.launchJob(launchScope, DispatcherMain.DISPATCHER, 0, new SyncAction(drawerHolder, scrollPosition, null, 11), 2);
                break;
            case 4:
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) this.arg0;
                LayoutNodeOwner layoutNodeOwner = (LayoutNodeOwner) this.arg1;
                ScopeNode scopeNode = (ScopeNode) this.arg2;
                // Null bounds make the task return null without touching the coordinator.
                RectBounds bounds = BringIntoViewNode.resolveBounds(bringIntoViewNode, layoutNodeOwner, scopeNode);
                Object translated;
                if (bounds != null) {
                    p51 nodeCoordinator = bringIntoViewNode.coordinator;
                    // If nodeCoordinator.B equals -1L, w13.c receives a message about parents not
                    // yet being placed. The translation still runs afterwards unless that call
                    // throws.
                    if (Comparisons.same(nodeCoordinator.B, -1L)) {
                        w13.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    translated = bounds.translate(nodeCoordinator.S0(bounds, nodeCoordinator.P0(), 0L) ^ (-9223372034707292160L));
                } else {
                    translated = null;
                }
                return translated;
            case 5:
                ResultHolder resultHolder = (ResultHolder) this.arg0;
                ListSource listSource = (ListSource) this.arg1;
                RequestHolder requestHolder = (RequestHolder) this.arg2;
                Adapter adapter = resultHolder.adapter;
                List items = listSource.items();
                // The request value and the item list are both read at call time, so each execute
                // sees their current contents.
                return adapter.adapt(requestHolder.request.value, items);
            case 6:
                p51 nodeCoordinator2 = (p51) this.arg0;
                ResultHolder2 resultHolder2 = (ResultHolder2) this.arg1;
                vb0 constraints = (vb0) this.arg2;
                Limits limits = nodeCoordinator2.z;
                // Waiting entries are checked from the end of the vector. Each one whose bounds
                // are null or pass p51.Q0 is removed and resumed with s07.a. The loop stops at the
                // first entry that fails, leaving it and all earlier entries waiting; an empty
                // vector ends the loop at once.
                while (true) {
                    ItemVector pending = (ItemVector) limits.vector;
                    int index = pending.size;
                    if (index == 0) {
                        break;
                    }
                    if (index == 0) {
                        Checks.fail("MutableVector is empty.");
                        return null;
                    }
                    index--;
                    RectBounds rect = (RectBounds) ((Waiter) pending.content[index]).bounds.execute();
                    boolean fits = rect == null || p51.Q0(nodeCoordinator2, rect, 0L, 0L, 3);
                    if (fits) {
                        ItemVector pending2 = (ItemVector) limits.vector;
                        ((Waiter) pending2.removeAt(pending2.size - 1)).continuation.resumeWith(s07.a);
                    } else {
                        break;
                    }
                }
                // nodeCoordinator2.A is cleared only when the bounds from nodeCoordinator2.y are
                // non-null and pass the same Q0 check.
                if (nodeCoordinator2.A) {
                    RectBounds rect2 = (RectBounds) nodeCoordinator2.y.execute();
                    if (rect2 != null && p51.Q0(nodeCoordinator2, rect2, 0L, 0L, 3)) {
                        nodeCoordinator2.A = false;
                    }
                }
                // This runs after the queue is processed, so waiters resumed above come before the
                // result is computed for the given constraints.
                resultHolder2.result = nodeCoordinator2.O0(constraints, 0L);
                return s07.a;
            case 7:
                rk2 composer = (rk2) this.arg0;
                wn0 compositionContext = (wn0) this.arg1;
                LocalMap localMap = (LocalMap) this.arg2;
                // composer.B runs with parentContext replaced, G set to localMap, o and v set to
                // null and enabled false. Every field is restored afterwards: the inner catch
                // blocks restore them when composer.B throws, and the finally block always
                // restores parentContext.
                ComposerSnapshot composerSnapshot = composer.M;
                wn0 previousContext = composerSnapshot.parentContext;
                try {
                    composerSnapshot.parentContext = compositionContext;
                    LocalMap previousLocals = composer.G;
                    int[] previousIndices = composer.o;
                    SlotSnapshot previousSlots = composer.v;
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = localMap;
                        boolean previousEnabled = composerSnapshot.enabled;
                        try {
                            composerSnapshot.enabled = false;
                            composer.B(null, null);
                            // On success the fields are restored in reverse order of their
                            // replacement before the break.
                            composerSnapshot.enabled = previousEnabled;
                            composer.G = previousLocals;
                            composer.o = previousIndices;
                            composer.v = previousSlots;
                            break;
                        } catch (Throwable th) {
                            composerSnapshot.enabled = previousEnabled;
                            throw th;
                        }
                    } catch (Throwable th2) {
                        composer.G = previousLocals;
                        composer.o = previousIndices;
                        composer.v = previousSlots;
                        throw th2;
                    }
                } finally {
                    composerSnapshot.parentContext = previousContext;
                }
            case 8:
                StateHolder stateHolder = (StateHolder) this.arg0;
                DensityScope densityScope = (DensityScope) this.arg1;
                hg3 columnScope = (hg3) this.arg2;
                // Both state values are read at call time, and each call wraps them in a new
                // TaskFactory and adapter.
                qh3 slotTable = (qh3) stateHolder.getValue();
                TaskFactory taskFactory = new TaskFactory((z33) densityScope.state.current.getValue(), slotTable);
                return new SlotTableAdapter(densityScope, slotTable, columnScope, taskFactory);
            case 9:
                SuspendFunction suspendFunction = (SuspendFunction) this.arg0;
                ValueHolder valueHolder = (ValueHolder) this.arg1;
                ChildSlot childSlot = (ChildSlot) this.arg2;
                NodeState nodeState = (NodeState) valueHolder.value;
                Registry registry = nodeState.children;
                // The registry is created on first use and stored on nodeState, so later calls for
                // the same node find it.
                if (registry == null) {
                    long[] emptyLongs = EmptyArrays.LONGS;
                    registry = new Registry();
                    nodeState.children = registry;
                }
                Object existing = registry.get(childSlot);
                // Each slot has at most one ChildState: an existing entry is reused, and a missing
                // one is created and stored.
                if (existing == null) {
                    existing = new ChildState(nodeState);
                    registry.put(childSlot, existing);
                }
                ChildState childState = (ChildState) existing;
                // attached is reset to false on every call, for new and reused states alike,
                // before suspendFunction runs.
                childState.attached = false;
                suspendFunction.invoke(childState, childSlot);
                break;
            case 10:
                Function1 function1 = (Function1) this.arg0;
                Scope2 scope2 = (Scope2) this.arg1;
                ScopeKind scopeKind = (ScopeKind) this.arg2;
                UserModel model = scope2.model;
                // The new Scope2 takes the given kind but scope2's model; scope2 itself is not
                // modified.
                function1.invoke(new Scope2(scopeKind, model));
                break;
            case 11:
                DrawerHolder drawerHolder2 = (DrawerHolder) this.arg0;
                CoroutineScope2 coroutineScope23 = (CoroutineScope2) this.arg1;
                DrawerHolder drawerHolder3 = (DrawerHolder) this.arg2;
                // The job starts only when confirm accepts Subscription.Expanded; the task returns
                // TRUE either way.
                if (((Boolean) drawerHolder2.config.confirm.invoke(Subscription.Expanded)).booleanValue()) {
                    CoroutineBuildersKt.launchJob(coroutineScope23, null, 0, new SuspendCallAdapter(drawerHolder3, null, 6), 3);
                }
                return Boolean.TRUE;
            case 12:
                BaseViewModel baseViewModel = (BaseViewModel) this.arg0;
                Context context = (Context) this.arg1;
                Repository repository = (Repository) this.arg2;
                ErrorHandlingBase.launchTask(baseViewModel, new SuspendTaskLambda(context, null, 5), null, new ContextAction(repository, null, 0), 11);
                break;
            case 13:
                Function1 function12 = (Function1) this.arg0;
                LayoutNodeOwner layoutNodeOwner2 = (LayoutNodeOwner) this.arg1;
                Flag flag = (Flag) this.arg2;
                ShapeScope shapeScope = LayoutNodeOwner.SHAPE_SCOPE;
                // The function configures the shared SHAPE_SCOPE, and the outline is then built
                // from that scope's shape, size, direction and density.
                function12.invoke(shapeScope);
                boolean sameShape = k53.f(layoutNodeOwner2.lastShape, shapeScope.shape);
                boolean clipChanged = layoutNodeOwner2.lastClip != shapeScope.clip;
                ShapeOutline outline = shapeScope.shape.outlineFor(shapeScope.size, shapeScope.direction, shapeScope.density);
                shapeScope.outline = outline;
                boolean sameBounds = k53.f(layoutNodeOwner2.lastBounds, outline != null ? outline.bounds() : null);
                // flag.value is true when the outline's bounds differ from lastBounds; with no
                // outline, null is compared to lastBounds.
                flag.value = !sameBounds;
                // The stored shape, clip and bounds are updated only when at least one of them
                // changed.
                if (!sameShape || clipChanged || !sameBounds) {
                    layoutNodeOwner2.lastShape = shapeScope.shape;
                    layoutNodeOwner2.lastClip = shapeScope.clip;
                    ShapeOutline currentOutline = shapeScope.outline;
                    RectBounds emptyBounds = RectBounds.EMPTY;
                    RectBounds outlineBounds;
                    // Without an outline or outline bounds, both lastBounds and lastRoundedBounds
                    // become RectBounds.EMPTY.
                    if (currentOutline == null || (outlineBounds = currentOutline.bounds()) == null) {
                        outlineBounds = emptyBounds;
                    }
                    layoutNodeOwner2.lastBounds = outlineBounds;
                    ShapeOutline roundedOutline = shapeScope.outline;
                    if (roundedOutline != null) {
                        RectBounds rawBounds = roundedOutline.bounds();
                        if (rawBounds != null) {
                            IntBounds rounded = RectRounding.round(rawBounds);
                            emptyBounds = new RectBounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    layoutNodeOwner2.lastRoundedBounds = emptyBounds;
                    // placed is set true only after this check, so nothing is invalidated while it
                    // is false. Otherwise the host is invalidated when the clip changed, or when
                    // clipping is on and the shape changed.
                    if (layoutNodeOwner2.placed && (clipChanged || layoutNodeOwner2.lastClip && !sameShape)) {
                        layoutNodeOwner2.host.invalidate();
                    }
                }
                layoutNodeOwner2.placed = true;
                break;
            case 14:
                LookupKey lookupKey = (LookupKey) this.arg0;
                Scroller scroller = (Scroller) this.arg1;
                Provider provider = (Provider) this.arg2;
                Item item = null;
                if (lookupKey != null) {
                    // With a key, the scroller first moves by the distance from its offset to that
                    // key's position. For example, position 400 and offset 150 scroll by 250.
                    scroller.scrollBy(scroller.positionOf(lookupKey) - scroller.offset);
                }
                List visible = Snapping.collect(scroller, null, scroller.offset, null);
                Item firstItem = (Item) pt0.I(visible);
                Integer group = firstItem != null ? firstItem.group : null;
                List following = provider.itemsFor(group);
                // This runs only when the first visible item has a group and the provider has
                // items for it. The head of that list is then replaced by a new Item built from
                // the head's index and the group, and the rest of the list is kept.
                if (group != null && !following.isEmpty()) {
                    Item head = (Item) pt0.z(following);
                    int headIndex = head.index;
                    List rest = pt0.w(following);
                    item = new Item(headIndex, null, group);
                    following = pt0.N(Collections.singletonList(item), rest);
                }
                return new Result(pt0.N(visible, following), provider.extra());
            case 15:
                Sized sized = (Sized) this.arg0;
                Callback2 callback2 = (Callback2) this.arg1;
                StateFlowValue stateFlowValue = (h74) this.arg2;
                // The packed size holds x as float bits in the high 32 bits and y in the low 32.
                // Each is scaled, repacked the same way and tested against the current bounds; for
                // example, size (2.0, 3.0) with a doubling scale tests the point (4.0, 6.0).
                long packedSize = Packing.sizeOf(sized);
                float scaledX = callback2.scale(Float.intBitsToFloat((int) (packedSize >> 32)));
                float scaledY = callback2.scale(Float.intBitsToFloat((int) (packedSize & 4294967295L)));
                long highBits = ((long) Float.floatToRawIntBits(scaledX)) << 32;
                return ((RectBounds) stateFlowValue.getValue()).contains(((long) Float.floatToRawIntBits(scaledY)) & 4294967295L | highBits);
            case 16:
                ConversationUiState conversationUiState = (ConversationUiState) this.arg0;
                TranslatorViewModel translatorViewModel = (TranslatorViewModel) this.arg1;
                // An empty entry list sends ClearAction; otherwise progress is set to 2.
                if (((UiData) ((h74) this.arg2).getValue()).entries.isEmpty()) {
                    Dispatch.send(conversationUiState, ClearAction.INSTANCE, 6);
                } else {
                    translatorViewModel.setProgress(2);
                }
                return s07.a;
            default:
                // Every kind outside 0 to 16 lands here: the listener is removed from the view,
                // and the subscriber from that view's registry.
                View view = (OwnerView) this.arg0;
                AttachListener attachListener = (AttachListener) this.arg1;
                Subscriber subscriber = (Subscriber) this.arg2;
                view.removeOnAttachStateChangeListener(attachListener);
                ViewRegistry.of(view).subscribers.remove(subscriber);
                break;
        }
        return s07.a;
    }
}
