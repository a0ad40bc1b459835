/*
 * Hosts many unrelated coroutine bodies in one suspend lambda class, chosen by caseId: WiFi P2P
 * peer lookup, conversation polling with an inference timeout, device frame commands, shared-flow
 * start policies, HTTPS JSON fetches and text classification under a lock, among others. A caller
 * builds a runner with captured values in the four arg slots. invoke then calls create to clone it
 * with label reset and the new argument, and runs runBody on the clone. runBody is a label-driven
 * state machine: before each suspending call it stores label and any live locals in the arg slots,
 * returns COROUTINE_SUSPENDED if the callee suspends, and on resume reads them back from the same
 * slots. Some bodies build further runners of this class (cases 3, 9 and 14) and pass them to
 * other code as blocks.
 */
package unnamed

import android.graphics.Rect
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLConnection
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import timber.log.Timber

/**
 * Suspend lambda whose body is picked by [caseId]. The argument slots double as
 * the saved state of the running body between suspensions.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTaskRunner : SuspendLambdaBase, SuspendFunction {
    /**
     * Resume point of the running body. 0 means first entry. Each body sets it just before a
     * suspending call, so the next resume jumps to the code after that call. Any label a body does
     * not expect goes to Errors.fail, and the body returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects which body create and runBody use. It is fixed at construction and copied unchanged
     * into every instance create builds, so a runner keeps the same behaviour across invocations.
     */
    @JvmField
    val caseId: Int

    /**
     * Slot that most bodies read as their receiver or first argument. create fills it with the
     * invoke argument for cases 0, 3, 4, 7, 8, 9, 12, 17, 18, 24 to 27 and 29; the other cases
     * keep the captured value. Several bodies also overwrite it with a local that must survive a
     * suspension, or set it to null once the value is no longer needed.
     */
    @JvmField
    var argA: Any? = null

    /**
     * Captured value that several bodies also reuse to keep a local across a suspension, such as
     * the TimeoutTracker in case 4 or the ResultHolder in case 18 and submitWifiRequest.
     */
    @JvmField
    var argB: Any? = null

    /**
     * Captured value that is also reused as saved state. One example is the conversation id kept
     * across refreshConversation in case 4, which is cleared again before the poll delay.
     */
    @JvmField
    var argC: Any? = null

    /**
     * The only read-only slot: it holds the last captured value for the whole life of the
     * instance, and create passes it on as the final captured constructor argument.
     */
    @JvmField
    val argD: Any?

    constructor(
        scope: InputScope?,
        onGesture: Function3<Any?, Any?, Any?, Any?>?,
        onEnd: Function1<Any?, Any?>?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        // Gesture body (the default branch of runBody): the InputScope goes to argC, onGesture to
        // argD and onEnd to argB, which leaves argA for the outer scope that create stores.
        caseId = 29
        argC = scope
        argD = onGesture
        argB = onEnd
    }

    /**
     * Case 4 captures only the service, in argD; argA later receives the polling scope from
     * create.
     */
    constructor(service: BrainConversationService?, completion: TaskContinuation?) : super(2, completion) {
        caseId = 4
        argD = service
    }

    /**
     * Two captured values land in argC and argD, which leaves argA and argB free for create and
     * for saved state.
     */
    constructor(first: Any?, second: Any?, completion: TaskContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        argC = first
        argD = second
    }

    /**
     * Three captured values fill argB, argC and argD. create uses this form for most three-slot
     * cases and sets argA afterwards when the body reads its invoke argument there.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: TaskContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        argB = first
        argC = second
        argD = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: TaskContinuation?,
        caseId: Int
    ) : super(2, completion) {
        // All four slots are captured, so create rebuilds these cases from argA to argD and
        // ignores the invoke argument.
        this.caseId = caseId
        argA = first
        argB = second
        argC = third
        argD = fourth
    }

    constructor(
        policy: ShareStartPolicy?,
        source: SourceFlow?,
        buffer: SharedBuffer?,
        initialValue: Any?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        // Case 10 keeps the policy, source and buffer in argB to argD and the initial value in
        // argA. Its body later passes argA on as argD of the case 9 runner it builds.
        caseId = 10
        argB = policy
        argC = source
        argD = buffer
        argA = initialValue
    }

    /**
     * Bridges the standard create signature to the typed one. A completion that is not a
     * TaskContinuation fails the cast.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        create(value, completion as TaskContinuation) as kotlin.coroutines.Continuation<Unit>

    /**
     * Builds a fresh runner for each invocation, so label starts at 0 and no saved locals carry
     * over from an earlier run. Each branch copies the captured slots into the same positions,
     * then stores value in argA only where the body reads its argument there. Example: case 24
     * with value = scope gives a runner whose argB to argD equal this one's and whose argA is
     * scope, which runFlowCollection casts to CoroutineScope2. Cases 1, 2, 5, 6, 10, 11, 13 to 16,
     * 19 to 23 and 28 drop value.
     */
    @JvmName("createTask")
    fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val last = argD
        return when (caseId) {
            0 -> {
                val task = CoroutineTaskRunner(argB, argC, last, completion, 0)
                task.argA = value
                task
            }
            1 -> CoroutineTaskRunner(argB, argC, last, completion, 1)
            2 -> CoroutineTaskRunner(argA, argB, argC, last, completion, 2)
            3 -> {
                val task = CoroutineTaskRunner(argB, argC, last, completion, 3)
                task.argA = value
                task
            }
            4 -> {
                val task = CoroutineTaskRunner(last as BrainConversationService?, completion)
                task.argA = value
                task
            }
            5 -> CoroutineTaskRunner(argA, argB, argC, last, completion, 5)
            6 -> CoroutineTaskRunner(argA, argB, argC, last, completion, 6)
            7 -> {
                val task = CoroutineTaskRunner(argB, argC, last, completion, 7)
                task.argA = value
                task
            }
            8 -> {
                val task = CoroutineTaskRunner(argB, argC, last, completion, 8)
                task.argA = value
                task
            }
            9 -> {
                val task = CoroutineTaskRunner(argB, argC, argD, completion, 9)
                task.argA = value
                task
            }
            // The captured values are cast back to their declared types. argA goes in as the
            // initial value and is not replaced by the invoke argument.
            10 -> CoroutineTaskRunner(argB as ShareStartPolicy?, argC as SourceFlow?, last as SharedBuffer?, argA, completion)
            11 -> CoroutineTaskRunner(argA, argB, argC, last, completion, 11)
            12 -> {
                val task = CoroutineTaskRunner(argC, last, completion, 12)
                task.argA = value
                task
            }
            13 -> CoroutineTaskRunner(argA, argB, argC, last, completion, 13)
            14 -> CoroutineTaskRunner(argB, argC, last, completion, 14)
            15 -> CoroutineTaskRunner(argB, argC, last, completion, 15)
            16 -> CoroutineTaskRunner(argB, argC, last, completion, 16)
            17 -> {
                val task = CoroutineTaskRunner(argB, argC, last, completion, 17)
                task.argA = value
                task
            }
            18 -> {
                val task = CoroutineTaskRunner(argC, last, completion, 18)
                task.argA = value
                task
            }
            19 -> CoroutineTaskRunner(argA, argB, argC, last, completion, 19)
            20 -> CoroutineTaskRunner(argA, argB, argC, last, completion, 20)
            21 -> CoroutineTaskRunner(argC, last, completion, 21)
            22 -> CoroutineTaskRunner(argA, argB, argC, last, completion, 22)
            23 -> CoroutineTaskRunner(argC, last, completion, 23)
            24 -> {
                val task = CoroutineTaskRunner(argB, argC, last, completion, 24)
                task.argA = value
                task
            }
            25 -> {
                val task = CoroutineTaskRunner(argB, argC, last, completion, 25)
                task.argA = value
                task
            }
            26 -> {
                val task = CoroutineTaskRunner(argB, argC, last, completion, 26)
                task.argA = value
                task
            }
            27 -> {
                val task = CoroutineTaskRunner(argC, last, completion, 27)
                task.argA = value
                task
            }
            28 -> CoroutineTaskRunner(argA, argB, argC, last, completion, 28)
            else -> {
                // Serves caseId 29 and any value not listed above. It rebuilds the gesture form by
                // passing the slots back in their constructor positions.
                val task = CoroutineTaskRunner(
                    argC as InputScope?,
                    last as Function3<Any?, Any?, Any?, Any?>?,
                    argB as Function1<Any?, Any?>?,
                    completion
                )
                task.argA = value
                task
            }
        }
    }

    /**
     * Creates a fresh runner and runs it from label 0 with a Unit result. For most cases the
     * body's return value, either its result or COROUTINE_SUSPENDED, goes straight back to the
     * caller. For cases 0 and 12 that value is discarded and COROUTINE_SUSPENDED is always
     * reported, so the caller waits on the completion continuation instead of taking a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        return when (caseId) {
            // These bodies never complete normally.
            0, 12 -> {
                (create(p1, p2 as TaskContinuation) as CoroutineTaskRunner).invokeSuspend(unit)
                suspended
            }
            else -> (create(p1, p2 as TaskContinuation) as CoroutineTaskRunner).invokeSuspend(unit)
        }
    }

    /**
     * Unwraps the Result with rawResult and enters the untyped body. Resumption after a suspension
     * comes in through this entry.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    /**
     * Runs the body chosen by caseId from the point recorded in label. Every case follows the same
     * protocol. It checks the incoming result with ResultHelper.check, restores locals from the
     * arg slots, and sets label before a suspending call. If that call suspends, it returns
     * COROUTINE_SUSPENDED; otherwise it carries on as if resumed with the call's value.
     */
    @JvmName("runBody")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        // Runs a ScopedTask built from the host scope, the function in argB, the
                        // HostState and the HostConfig inside coroutineScope. Whether that returns
                        // at once or resumes later at label 1, control reaches NothingGuard.fail,
                        // so this body never returns a value of its own.
                        ResultHelper.check(result)
                        val host = argA as HostScope
                        val task = ScopedTask(host, argB as Function1<Any?, Any?>, argC as HostState, argD as HostConfig, null, 1)
                        label = 1
                        if (ScopeBuilders.coroutineScope(task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                NothingGuard.fail()
                return null
            }
            // Polls WiFi P2P peers until one matches PeerTarget.deviceName, then returns that
            // device. Three locals record where to re-enter the loop. Label 0 starts with a
            // request. Label 1 arrives with the peer list as result and skips the request. Label 2
            // arrives after the retry delay and requests again.
            1 -> {
                var found: WifiP2pDevice?
                var peers: Any?
                var requestPeers: Boolean
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        found = null
                        peers = null
                        requestPeers = true
                    }
                    1 -> {
                        ResultHelper.check(result)
                        found = null
                        peers = result
                        requestPeers = false
                    }
                    // found is restored from argA, which is written only when no match was found.
                    // It is therefore null here, and the loop requests a new list.
                    2 -> {
                        found = argA as WifiP2pDevice?
                        ResultHelper.check(result)
                        peers = null
                        requestPeers = true
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (requestPeers) {
                        if (found != null) {
                            return found
                        }
                        val manager = argB as WifiP2pManager
                        val channel = argC as WifiP2pManager.Channel
                        argA = null
                        label = 1
                        // requestPeers reports back through a callback, so a CancellableTask wraps
                        // the intercepted continuation and is handed to PeersListener. getResult
                        // either yields the list at once or returns COROUTINE_SUSPENDED, in which
                        // case the list arrives later as result at label 1. initCancellability is
                        // called before the task goes to requestPeers.
                        val request = CancellableTask(1, Intercepts.intercepted(this))
                        request.initCancellability()
                        manager.requestPeers(channel, PeersListener(request))
                        peers = request.getResult()
                        if (peers === suspended) {
                            return suspended
                        }
                    }
                    // Reset so the next pass requests again; only the first pass after a label 1
                    // resume uses the delivered list directly.
                    requestPeers = true
                    val devices = peers as Iterable<*>
                    val target = argD as PeerTarget
                    var match: Any? = null
                    // Takes the first candidate that passes. With wanted "Frame", a peer named
                    // "Frame-01" matches because one name contains the other. A peer with an empty
                    // name is skipped whatever its status.
                    for (candidate in devices) {
                        val device = candidate as WifiP2pDevice
                        val wanted = target.deviceName
                        val name = device.deviceName ?: ""
                        // Available peer whose name overlaps the wanted one in either direction.
                        if (device.status == 3 && name.length > 0 &&
                            (TextMatch.contains(wanted, name, false) || TextMatch.contains(name, wanted, false))
                        ) {
                            match = candidate
                            break
                        }
                    }
                    // No match: argA records the null device and the loop retries after 500 ms. If
                    // the delay does not suspend, the loop goes straight on to a new request.
                    found = match as WifiP2pDevice?
                    if (found == null) {
                        argA = found
                        label = 2
                        if (Delays.delayMillis(500L, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            // Animates AnimatedValue toward argA with the spec currently held in the argC state.
            // It then reports the final value through the listener held in the argD state.
            2 -> {
                val animated = argB as AnimatedValue
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        // When argA already equals the target, the body returns at once and the
                        // listener is not called.
                        if (argA == animated.target.getValue()) {
                            return UnitValue.INSTANCE
                        }
                        val animatedValue = argB as AnimatedValue
                        val targetValue = argA
                        val specState = argC as MutableValueState
                        val spec = specState.getValue() as AnimationSpecValue
                        label = 1
                        if (AnimatedValue.animateTo(animatedValue, targetValue, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The listener is read only after the animation ends, so a listener swapped in
                // during the animation is the one called. A null listener is skipped.
                val listenerState = argD as MutableValueState
                val listener = listenerState.getValue() as Function1<Any?, Any?>?
                listener?.invoke(animated.current())
                return UnitValue.INSTANCE
            }
            // Saves audio under the key in argA. The store's transactor runs a VoiceSaveBlock with
            // that key, the bytes from argC and the file name from argD, and its return value is
            // passed straight back.
            3 -> {
                val key = argA as String?
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val store = (argB as BrainConversationService).voiceStore
                        val audio = argC as ByteArray
                        val fileName = argD as String
                        // argA is cleared because the key has already been passed to the
                        // VoiceSaveBlock. A resume at label 1 returns the transactor's result
                        // unchanged.
                        argA = null
                        label = 1
                        return store.transactor.run(this, VoiceSaveBlock(store, key, audio, fileName, null, 1))
                    }
                    1 -> {
                        ResultHelper.check(result)
                        return result
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Polls the active conversation while the scope stays active and a conversation id
            // exists. Each pass refreshes the conversation unless a stream is running, then checks
            // the inference timeout, then waits FAST_POLL_INTERVAL or SLOW_POLL_INTERVAL. Label 1
            // resumes just after refreshConversation with the id saved in argC, and skipRefresh
            // takes it straight to the timeout check. Label 2 resumes after the delay and starts a
            // full pass.
            4 -> {
                val pending = PendingInferenceState.INSTANCE
                val scope = argA as CoroutineScope2
                val tracker: TimeoutTracker
                var conversationId: String?
                var skipRefresh: Boolean
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        // There is one tracker per run. Its mark is kept in argB across passes,
                        // which lets the timeout span several polls.
                        tracker = TimeoutTracker(BrainConversationService.INFERENCE_TIMEOUT)
                        conversationId = null
                        skipRefresh = false
                    }
                    1 -> {
                        conversationId = argC as String?
                        tracker = argB as TimeoutTracker
                        ResultHelper.check(result)
                        skipRefresh = true
                    }
                    2 -> {
                        tracker = argB as TimeoutTracker
                        ResultHelper.check(result)
                        conversationId = null
                        skipRefresh = false
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (!skipRefresh) {
                        if (!ScopeBuilders.isActive(scope)) {
                            return UnitValue.INSTANCE
                        }
                        conversationId = ((argD as BrainConversationService).uiState.getValue() as ConversationState).conversationId
                        if (conversationId == null) {
                            return UnitValue.INSTANCE
                        }
                        // While a stream is running, the refresh is skipped but the rest of the
                        // pass still runs.
                        if (!(argD as BrainConversationService).streamMonitor.isStreaming()) {
                            val service = argD as BrainConversationService
                            argA = scope
                            argB = tracker
                            argC = conversationId
                            label = 1
                            if (service.refreshConversation(conversationId, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    skipRefresh = false
                    val service = argD as BrainConversationService
                    // The timeout clock runs only while the phase is pending and no stream is
                    // active. Any pass outside that state sets mark to null, so the next wait
                    // starts a fresh clock.
                    val waiting = (service.uiState.getValue() as ConversationState).phase == pending &&
                        !service.streamMonitor.isStreaming()
                    var mark: ClockMark?
                    if (waiting) {
                        mark = tracker.mark as ClockMark?
                        if (mark == null) {
                            mark = (tracker.timeSource as ClockSource).markNow()
                        }
                    } else {
                        mark = null
                    }
                    // With a timeout T, the first waiting pass stores markNow and later waiting
                    // passes keep that mark. The first pass where elapsed time exceeds T sets
                    // timedOut and clears the mark. The timeout therefore fires once, and a
                    // conversation that is still pending starts timing again from the next pass.
                    val timedOut = mark != null &&
                        DurationOps.compare(ClockMark.elapsedSince(mark.reading), tracker.timeout) > 0
                    if (timedOut) {
                        mark = null
                    }
                    tracker.mark = mark
                    if (timedOut) {
                        val forest = Timber.a
                        forest.i("BrainConversationService")
                        forest.g("Inference timed out for " + conversationId)
                        // The pending retry records the conversation id and its message count at
                        // the moment of timeout, or is null when there is no active conversation.
                        val conversation = (service.uiState.getValue() as ConversationState).activeConversation
                        service.pendingRetry = if (conversation != null) {
                            PendingRetry(conversation.id, conversation.messages.size)
                        } else {
                            null
                        }
                        val state = service.uiState
                        // Compare-and-set loop: if another writer changed uiState between the read
                        // and the write, it rereads and rebuilds the copy, so that update is not
                        // overwritten. The new phase is ResumableState when pendingInput exists,
                        // otherwise ReadyState.
                        do {
                            val current = state.getValue()
                            val ui = current as ConversationState
                        } while (!state.compareAndSet(
                                current,
                                ConversationState.copyWith(
                                    ui, null, null,
                                    if (ui.pendingInput != null) ResumableState.INSTANCE else ReadyState.INSTANCE,
                                    null, null, false, null, 251
                                )
                            )
                        )
                    }
                    // fastPolling is switched off whenever the phase is not pending, so the delay
                    // below uses SLOW_POLL_INTERVAL until something sets the flag again.
                    if ((service.uiState.getValue() as ConversationState).phase != pending) {
                        service.fastPolling = false
                    }
                    val interval = if (service.fastPolling) {
                        BrainConversationService.FAST_POLL_INTERVAL
                    } else {
                        BrainConversationService.SLOW_POLL_INTERVAL
                    }
                    // argC is set to null before the delay so the next pass reads the id from
                    // uiState again. scope and tracker are kept for the resume at label 2.
                    argA = scope
                    argB = tracker
                    argC = null
                    label = 2
                    if (Delays.delayDuration(interval, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Bridges a platform scroll capture request. The Rect in argC becomes IntBounds, the
            // handler captures into the session, and the IntBounds it returns are turned back into
            // a Rect and passed to the Consumer in argD.
            5 -> {
                val captured: Any?
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val handler = argA as ScrollCaptureHandler
                        val session = argB as ScrollCaptureSession
                        val rect = argC as Rect
                        val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        captured = handler.capture(session, bounds, this)
                        if (captured === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultHelper.check(result)
                        captured = result
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On a resume at label 1 the captured bounds arrive as result. Either way, the
                // Consumer is called once, after the capture finishes.
                val bounds = captured as IntBounds
                (argD as Consumer<Any?>).accept(BoundsConverter.toRect(bounds))
                return UnitValue.INSTANCE
            }
            // Collects snapshotFlow values that ListStateReader reads from the list state, handing
            // each to a ScrollValueCollector holding onItem, the callback and the metrics. The
            // body returns Unit only when that collection ends.
            6 -> {
                val unit = UnitValue.INSTANCE
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val listState = argA as ListScrollState
                        val onItem = argB as Function1<Any?, Any?>
                        val callback = argC as ItemCallback
                        val metrics = argD as ItemMetrics
                        label = 1
                        val outcome = SnapshotFlows.snapshotFlow(ListStateReader(listState, 0))
                            .collect(ScrollValueCollector(listState, onItem, callback, metrics, 2), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Runs the drag handler against a DragScopeAdapter that wraps the drag scope with the
            // node and orientation, and returns Unit when the handler finishes.
            7 -> {
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val dragScope = argA as DragScopeBase
                        val handler = argB as DragHandler
                        val node = argC as DraggableNode
                        val orientation = argD as LayoutOrientation
                        val adapter = DragScopeAdapter(dragScope, node, orientation)
                        label = 1
                        if (handler.invoke(adapter, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            // Forwards the end of a drag to the node's onDragStopped, passing the scope and a
            // single speed along the drag axis.
            8 -> {
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val scope = argA as CoroutineScope2
                        val onStopped = (argB as DraggableNode).onDragStopped as Function3<Any?, Any?, Any?, Any?>
                        // The velocity is scaled by 1.0F. The Y component is then taken for
                        // Vertical, and the X component for any other orientation.
                        val velocity = VelocityOps.scale((argC as DragStoppedEvent).velocity, 1.0F)
                        val orientation = argD as LayoutOrientation
                        val component = if (orientation === LayoutOrientation.Vertical) {
                            VelocityOps.yComponent(velocity)
                        } else {
                            VelocityOps.xComponent(velocity)
                        }
                        label = 1
                        if (onStopped.invoke(scope, component, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            // Acts on one ShareCommand by ordinal. 0 collects the source into the buffer until
            // that collection ends, and 1 does nothing. 2 resets the replay when the captured
            // initial value is NoValue, and pushes that value otherwise. Any other ordinal goes to
            // BranchGuard.fail. Case 10 builds these runners with the source in argB, the buffer
            // in argC and the initial value in argD.
            9 -> {
                val buffer = argC as SharedBuffer
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val command = argA as ShareCommand
                        val ordinal = command.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    BranchGuard.fail()
                                    return null
                                }
                                val initial = argD
                                if (initial === NoValue.INSTANCE) {
                                    buffer.resetReplay()
                                } else {
                                    buffer.tryPush(initial)
                                }
                            }
                        } else {
                            val source = argB as SourceFlow
                            // The command in argA is not needed once collection starts, so it is
                            // released before suspending.
                            argA = null
                            label = 1
                            if (source.collectInto(buffer, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            // Starts sharing according to the policy in argB. EAGERLY collects at once (label 1).
            // LAZILY first waits for a subscription count accepted by PositiveCountPredicate
            // (label 2), then collects (label 3). Any other policy turns subscription counts into
            // commands, drops consecutive duplicates, and hands each command to a case 9 runner
            // through collectLatest (label 4). Labels 1, 3 and 4 all end the body with Unit.
            10 -> {
                val source = argC as SourceFlow
                val buffer = argD as SharedBuffer
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val policy = argB as ShareStartPolicy
                        if (policy === ShareStarts.EAGERLY) {
                            label = 1
                            if (source.collectInto(buffer, this) === suspended) {
                                return suspended
                            }
                            return UnitValue.INSTANCE
                        }
                        if (policy !== ShareStarts.LAZILY) {
                            // distinctUntilChanged stops a repeated command from being handled
                            // twice in a row. The case 9 runner reads the command from argA, which
                            // create fills with its invoke argument.
                            val commands = Distinct.distinctUntilChanged(
                                policy.commandFlow((buffer as SharedBufferBase).subscriptionCount())
                            )
                            val onCommand = CoroutineTaskRunner(source, buffer, argA, null, 9)
                            label = 4
                            if (LatestCollector.collectLatest(commands, onCommand, this) === suspended) {
                                return suspended
                            }
                            return UnitValue.INSTANCE
                        }
                        // Lazy start: wait for the first subscriber before collecting.
                        val counts = (buffer as SharedBufferBase).subscriptionCount()
                        val hasSubscriber = PositiveCountPredicate(2, 0, null)
                        label = 2
                        if (FlowTerminal.firstMatching(counts, hasSubscriber, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultHelper.check(result)
                        return UnitValue.INSTANCE
                    }
                    2 -> ResultHelper.check(result)
                    3, 4 -> {
                        ResultHelper.check(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after the lazy wait for a subscriber, whether that wait returned at
                // once or resumed later at label 2.
                label = 3
                if (source.collectInto(buffer, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Delegates to TaskExecutor.execute with the context, the optional name and the
            // callback, and returns Unit when it completes.
            11 -> {
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val executor = argA as TaskExecutor
                        val context = argB as ExecutionContext
                        val name = argC as String?
                        val callback = argD as ExecutionCallback
                        label = 1
                        if (executor.execute(context, name, callback, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            // Per-frame loop that never returns a value. Each pass runs a FrameAction on the
            // context's frame clock. Whenever the action leaves holder.value at 0.0F, the loop
            // pauses until the snapshot flow from ScopedProvider yields a value that
            // ZeroCheckPredicate accepts. Label 1 resumes after a frame and does the zero check.
            // Label 2 resumes after that wait and goes straight back to framing.
            12 -> {
                val holder: FloatHolder
                val scope: CoroutineScope2
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        scope = argA as CoroutineScope2
                        holder = FloatHolder()
                        // Starting at 1.0F means the first pass always runs a frame before any
                        // pause check.
                        holder.value = 1.0F
                    }
                    1 -> {
                        holder = argB as FloatHolder
                        scope = argA as CoroutineScope2
                        ResultHelper.check(result)
                        if (holder.value == 0.0F) {
                            val values = SnapshotFlows.snapshotFlow(ScopedProvider(27, scope))
                            val resume = ZeroCheckPredicate(2, null)
                            argA = scope
                            argB = holder
                            label = 2
                            if (FlowTerminal.firstMatching(values, resume, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        holder = argB as FloatHolder
                        scope = argA as CoroutineScope2
                        ResultHelper.check(result)
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    val state = argC as MutableValueState
                    val settings = argD as FrameSettings
                    val action = FrameAction(state, settings, holder, scope, 2)
                    argA = scope
                    argB = holder
                    label = 1
                    // A context carrying GUARD_KEY goes to FrameGuard.fail before any frame is
                    // requested.
                    if (getContext().get(ContextKeys.GUARD_KEY) != null) {
                        FrameGuard.fail()
                        return null
                    }
                    if (FrameClocks.of(getContext()).withFrame(this, action) === suspended) {
                        return suspended
                    }
                    // Same pause check as at label 1, applied to frames that completed without
                    // suspending.
                    if (holder.value == 0.0F) {
                        val values = SnapshotFlows.snapshotFlow(ScopedProvider(27, scope))
                        val resume = ZeroCheckPredicate(2, null)
                        argA = scope
                        argB = holder
                        label = 2
                        if (FlowTerminal.firstMatching(values, resume, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            // Runs a ScopedTask over the local HTTP client, the WiFi session, the target and the
            // payload under a 2500 ms timeout. It returns the timeout call's result directly, both
            // when it completes at once and after a resume at label 1.
            13 -> {
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val task = ScopedTask(
                            argA as LocalHttpClient,
                            argB as WifiSession,
                            argC as RequestTarget,
                            argD as RequestPayload,
                            null,
                            8
                        )
                        label = 1
                        return Timeouts.withTimeoutMillis(2500L, task, this)
                    }
                    1 -> {
                        ResultHelper.check(result)
                        return result
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Builds and sends one LX frame for the 14-character id in argD, and stores the
            // transport's Boolean reply in the BooleanHolder from argB. Case 15 creates this
            // runner with its holder, the client and the id, so the reply overwrites that body's
            // initial true.
            14 -> {
                val outcome: BooleanHolder
                val response: Any?
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val frameId = argD as String
                        outcome = argB as BooleanHolder
                        val transport = (argC as FrameDeviceClient).transport as FrameTransport
                        // Ids of any other length go to Errors.failArgument, so an empty or
                        // oversized id never reaches the transport.
                        if (frameId.length != 14) {
                            Errors.failArgument(
                                TextConcat.join("El identificador LX es un timestamp ASCII de 14 caracteres, no '", frameId, "'")
                            )
                            return null
                        }
                        val bytes = frameId.toByteArray(CharsetHolder.CHARSET)
                        val length = bytes.size
                        // The payload is the command byte plus the id bytes. A 14-character id
                        // that encodes to 14 bytes gives payloadLength 15 and an 18-byte frame,
                        // with byte 2 set to 15 and the id in bytes 4 to 17. The 255 check keeps
                        // payloadLength within what the single byte at index 2 can hold.
                        val payloadLength = length + 1
                        if (payloadLength > 255) {
                            Errors.failArgument(NumberText.append(bytes.size, "Payload demasiado largo para un frame LX: "))
                            return null
                        }
                        // Frame: 0x55 0xAA, payload length, command byte, then the id bytes.
                        val frame = ByteArray(length + 4)
                        frame[0] = 85
                        frame[1] = -86
                        frame[2] = payloadLength.toByte()
                        frame[3] = 10
                        ArrayCopy.copyInto(bytes, frame, 4, 0, 0, 12)
                        val description = "borrar " + frameId
                        // The holder is kept in argA across sendFrame, because the body's locals
                        // are lost when it suspends.
                        argA = outcome
                        label = 1
                        response = transport.sendFrame(frame, description, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        outcome = argA as BooleanHolder
                        ResultHelper.check(result)
                        response = result
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A reply that is not a Boolean fails this cast.
                outcome.value = response as Boolean
                return UnitValue.INSTANCE
            }
            // Deletes one id through the device's incoming frame flow. A StartingFlow pairs the
            // incoming frames with a case 14 runner that sends the delete frame, and a TaggedFlow
            // wraps that with the counter. collectAll then drains the result. The body returns the
            // holder's value, which starts true and holds whatever the case 14 runner last stored.
            15 -> {
                val outcome: BooleanHolder
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        outcome = BooleanHolder()
                        outcome.value = true
                        val client = argB as FrameDeviceClient
                        val incoming = (client.transport as FrameTransport).incoming as IncomingFrames
                        val deleteBlock = CoroutineTaskRunner(outcome, client, argC as String?, null, 14)
                        val started = StartingFlow(incoming, deleteBlock)
                        val counter = argD as CountRef
                        val tagged = TaggedFlow(started, counter, 10)
                        argA = outcome
                        label = 1
                        if (FlowTerminal.collectAll(tagged, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        outcome = argA as BooleanHolder
                        ResultHelper.check(result)
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return outcome.value
            }
            // Listing counterpart of case 15. A ListRequestBlock sends the request, and
            // ListingFlow consumes the incoming frames with the client, the counter and the
            // entries list from argD. The body returns the BooleanHolder value, which starts at
            // true.
            16 -> {
                val client = argB as FrameDeviceClient
                val outcome: BooleanHolder
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        outcome = BooleanHolder()
                        outcome.value = true
                        val incoming = (client.transport as FrameTransport).incoming as IncomingFrames
                        val request = ListRequestBlock(outcome, client, null, 1)
                        val started = StartingFlow(incoming, request)
                        val counter = argC as CountRef
                        val entries = argD as ArrayList<*>
                        val listing = ListingFlow(started, client, counter, entries)
                        argA = outcome
                        label = 1
                        if (FlowTerminal.collectAll(listing, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        outcome = argA as BooleanHolder
                        ResultHelper.check(result)
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return outcome.value
            }
            // Moves the pager to item. If a different item is current, it switches under
            // pager.mutex with a SwitchItemBlock, but only when an animator exists; with no
            // animator it returns Unit without switching. If item is already current, it animates
            // the progress value with a tween whose length is proportional to the current
            // progress.
            17 -> {
                val unit = UnitValue.INSTANCE
                val item = argC as PlaybackItem?
                val pager = argB as PagerController
                if (label == 0) {
                    ResultHelper.check(result)
                    val scope = argA as CoroutineScope2
                    val current = pager.currentItem
                    val progress = pager.progress
                    if (current.getValue() != item) {
                        label = 1
                        val animator = pager.animator
                        if (animator != null &&
                            MutexOps.withLock(pager.mutex, SwitchItemBlock(pager, item, animator, null, 0), this) === suspended
                        ) {
                            return suspended
                        }
                    } else {
                        // durationNanos of 4,000,000,000 gives 4000 ms, and with progress 0.25 the
                        // tween lasts 1000 ms. The integer division drops any part below a
                        // millisecond.
                        val durationMillis = ((argD as ProgressAnimator).durationNanos.getValue() as Number).toLong() / 1000000L
                        val start = progress.floatValue()
                        val spec = AnimationSpecs.tween((progress.floatValue() * durationMillis).toInt(), 6, null)
                        val updater = ProgressUpdater(scope, pager, item, 19)
                        label = 2
                        if (Animations.animate(start, 0.0F, 0.0F, spec, updater, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Both resume points end the same way, so labels 1 and 2 share one check.
                    if (label != 1 && label != 2) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.check(result)
                }
                return unit
            }
            // Performs one HTTP request over the WifiTransferManager's session, then emits a
            // TransferOutcome carrying the value that ResponseHandler stored. A missing session or
            // HTTP client goes to Errors.fail before any request is made.
            18 -> {
                val collector: ResultCollector
                val holder: ResultHolder
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        collector = argA as ResultCollector
                        val manager = argC as WifiTransferManager
                        val session = manager.wifiSession
                        if (session == null) {
                            Errors.fail("No hay sesion de WiFi abierta")
                            return null
                        }
                        val client = manager.httpClient
                        if (client == null) {
                            Errors.fail("Sin cliente HTTP")
                            return null
                        }
                        holder = ResultHolder()
                        val spec = argD as HttpRequestSpec
                        val handler = ResponseHandler(holder, collector, null, 0)
                        argA = collector
                        argB = holder
                        label = 1
                        if (client.request(session, spec, handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = argA as ResultCollector
                        holder = argB as ResultHolder
                        ResultHelper.check(result)
                    }
                    2 -> {
                        ResultHelper.check(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs after the request completes at once or resumes at label 1. The slots are
                // cleared before emit because nothing is read after it, and the resume at label 2
                // just finishes.
                val outcome = TransferOutcome(holder.value)
                argA = null
                argB = null
                label = 2
                if (collector.emit(outcome, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Collects values read from the grid state and passes them to a ScrollValueCollector
            // together with the EdgeTracker and the two callbacks. It returns Unit only when
            // collection ends.
            19 -> {
                val gridState = argA as GridListState
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val values = SnapshotFlows.snapshotFlow(GridStateReader(gridState, 1))
                        val collector = ScrollValueCollector(
                            argB as EdgeTracker,
                            gridState,
                            argC as Function3<Any?, Any?, Any?, Any?>,
                            argD as Function3<Any?, Any?, Any?, Any?>,
                            5
                        )
                        label = 1
                        if (values.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            // List-state counterpart of case 19, with its own reader and collector variants; it
            // also returns Unit only when collection ends.
            20 -> {
                val listState = argA as ListScrollState
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val values = SnapshotFlows.snapshotFlow(ListStateReader(listState, 3))
                        val collector = ScrollValueCollector(
                            argB as EdgeTracker,
                            listState,
                            argC as Function3<Any?, Any?, Any?, Any?>,
                            argD as Function3<Any?, Any?, Any?, Any?>,
                            6
                        )
                        label = 1
                        if (values.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            // Gets a usable TextClassifier under the provider's lock, then classifies outside it.
            // The cached classifier is reused unless it is null or destroyed. Otherwise
            // ClassifierLoader loads one within 300 ms, and the lock stays held across that
            // suspension. The lock is released on every failure path and before classification.
            // ClassifyBlock then runs the classifier with the suspend function from argD under a
            // 200 ms timeout, and its result is returned.
            21 -> {
                val millis = TimeUnitKind.MILLISECONDS
                val lock: SuspendLock
                val classifier: TextClassifier?
                when (label) {
                    0, 1 -> {
                        val provider: TextClassifierProvider
                        if (label == 0) {
                            ResultHelper.check(result)
                            provider = argC as TextClassifierProvider
                            // The lock and provider are saved in argA and argB before locking,
                            // because lock may suspend and resume at label 1.
                            val providerLock = provider.lock
                            lock = providerLock
                            argA = lock
                            argB = provider
                            label = 1
                            if (providerLock.lock(this) === suspended) {
                                return suspended
                            }
                        } else {
                            provider = argB as TextClassifierProvider
                            lock = argA as SuspendLock
                            ResultHelper.check(result)
                        }
                        classifier = try {
                            val current = provider.classifier
                            if (current != null && !current.isDestroyed()) {
                                current
                            } else {
                                val timeout = DurationUnits.toDuration(300L, millis)
                                val loader = ClassifierLoader(provider, null, 8)
                                argA = lock
                                argB = null
                                label = 2
                                val loaded = Timeouts.withTimeoutDuration(timeout, loader, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                loaded as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // Resumed after loading: the loaded classifier arrives as result, and a failed
                    // load releases the lock before rethrowing.
                    2 -> {
                        lock = argA as SuspendLock
                        classifier = try {
                            ResultHelper.check(result)
                            result as TextClassifier?
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    3 -> {
                        ResultHelper.check(result)
                        return result
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Every path that reaches here still holds the lock, so this is the normal release
                // before classifying.
                lock.unlock(null)
                val timeout = DurationUnits.toDuration(200L, millis)
                val block = ClassifyBlock(classifier, argD as SuspendFunction, null, 25)
                argA = null
                argB = null
                // Label 3 returns the classification result unchanged after a resume.
                label = 3
                return Timeouts.withTimeoutDuration(timeout, block, this)
            }
            // Sends a GET to the endpoint in argA, accepting JSON and adding extra headers from
            // the argB map. A 200 response body is read, parsed into a JSONObject and passed to
            // onSuccess in argC. Any other code is reported to onError in argD. Exceptions from
            // the connection, the parsing or either callback are caught into failure and reported
            // once to onError, with their message or, when that is null, toString.
            22 -> {
                val unit = UnitValue.INSTANCE
                val onError = argD as SuspendBlock
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        try {
                            val connection: URLConnection = (argA as ApiEndpoint).toUrl().openConnection()
                            val https = connection as HttpsURLConnection
                            https.setRequestMethod("GET")
                            https.setRequestProperty("Accept", "application/json")
                            // Map entries are set after Accept, so a map entry named Accept
                            // replaces that value.
                            for (entry in (argB as Map<*, *>).entries) {
                                https.setRequestProperty(entry.key as String?, entry.value as String?)
                            }
                            val responseCode = https.getResponseCode()
                            if (responseCode == 200) {
                                val inputStream: InputStream = https.getInputStream()
                                val reader = BufferedReader(InputStreamReader(inputStream))
                                val builder = StringBuilder()
                                // readLine drops line breaks, so the body is joined without them.
                                // A response with the three lines {, "a":1 and } becomes {"a":1},
                                // which still parses. The finally block closes the reader and the
                                // stream and disconnects whether or not reading fails.
                                try {
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        builder.append(line)
                                    }
                                } finally {
                                    reader.close()
                                    inputStream.close()
                                    https.disconnect()
                                }
                                val json = JSONObject(builder.toString())
                                val onSuccess = argC as SuspendBlock
                                label = 1
                                if (onSuccess.invoke(json, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                val message = "Bad response code: " + responseCode
                                label = 2
                                if (onError.invoke(message, this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // A failure delivered on resume from onSuccess, or from the onError call for a
                    // bad code, is also routed to onError.
                    1, 2 -> {
                        try {
                            ResultHelper.check(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // Label 3 is the resume after reporting a failure; anything raised there is
                    // not caught and propagates.
                    3 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val error = failure
                if (error != null) {
                    val message = error.message
                    val text = message ?: error.toString()
                    label = 3
                    if (onError.invoke(text, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Runs a SyncAction while holding the SuspendLockImpl from argC. It locks (label 1),
            // runs a LockedActionBlock inside coroutineScope (label 2), then unlocks. Any
            // exception from starting or resuming the block unlocks before rethrowing, so every
            // exit after the lock is taken releases it.
            23 -> {
                val lock: SuspendLock
                // Label 2 resumes with the scoped block's result; only the lock is needed from the
                // slots.
                if (label == 2) {
                    lock = argA as SuspendLock
                    try {
                        ResultHelper.check(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val action: SyncAction
                    if (label == 0) {
                        ResultHelper.check(result)
                        val lockImpl = argC as SuspendLockImpl
                        action = argD as SyncAction
                        argA = lockImpl
                        argB = action
                        label = 1
                        if (lockImpl.lock(this) === suspended) {
                            return suspended
                        }
                        lock = lockImpl
                    } else if (label == 1) {
                        action = argB as SyncAction
                        lock = argA as SuspendLock
                        ResultHelper.check(result)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome = try {
                        val block = LockedActionBlock(action, null, 2)
                        argA = lock
                        argB = null
                        label = 2
                        ScopeBuilders.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Normal release, reached after the block completes at once or on resume at label
                // 2.
                lock.unlock(null)
                return UnitValue.INSTANCE
            }
            // Cases 24 to 28, written in hex, run in separate methods that follow the same label
            // protocol.
            0x18 -> return runFlowCollection(result)
            0x19 -> return collectInContext(result)
            0x1A -> return runExclusiveAsync(result)
            0x1B -> return submitWifiRequest(result)
            0x1C -> return sendVoiceAudio(result)
            else -> {
                // Default body, used for caseId 29. It runs forEachGesture on the InputScope with
                // a GestureLoop built from the outer scope, an InputTracker over that scope,
                // onGesture from argD and onEnd from argB.
                val scope = argC as InputScope
                when (label) {
                    0 -> {
                        ResultHelper.check(result)
                        val outer = argA as CoroutineScope2
                        val tracker = InputTracker(scope)
                        val loop = GestureLoop(
                            outer,
                            tracker,
                            argD as Function3<Any?, Any?, Any?, Any?>,
                            argB as Function1<Any?, Any?>,
                            null
                        )
                        label = 1
                        if (InputHandling.forEachGesture(scope, loop, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelper.check(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Case 24: runs a StateSyncBlock over the source, target, scope and action on the registry's
     * io dispatcher through withContext, and returns Unit when it finishes.
     */
    private fun runFlowCollection(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultHelper.check(result)
                val scope = argA as CoroutineScope2
                val dispatcher = DispatcherRegistry.INSTANCE.io
                val block = StateSyncBlock(argB as StateSource, argC as StateTarget, scope, argD as SyncAction, null, 4)
                label = 1
                if (ContextRunner.withContext(dispatcher, block, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultHelper.check(result)
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Case 25: runs the block from argD in a context built from the scope's dispatcher plus a
     * thread-local element, then resumes the CancellableTask from argC with the block's outcome.
     * The task is saved in argA across the suspension so that label 1 can still resume it.
     */
    private fun collectInContext(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val continuation: TaskContinuation
        val outcome: Any?
        when (label) {
            0 -> {
                ResultHelper.check(result)
                val dispatcher = (argA as CoroutineScope2).getCoroutineContext().get(ContextKeys.DISPATCHER) as TaskDispatcher
                val holder = argB as ThreadLocalHolder
                val element = DispatcherElement(dispatcher)
                val context = ContextFactory.create(dispatcher as DispatcherBase, element)
                val threadLocal = holder.threadLocal
                // The ThreadLocalElement receives both the base context and the holder's
                // ThreadLocal, and is added on top of that context.
                val fullContext = context.plus(ThreadLocalElement(context, threadLocal))
                continuation = argC as CancellableTask
                val block = argD as SuspendBlock
                argA = continuation
                label = 1
                outcome = ContextRunner.withContext(fullContext, block, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                continuation = argA as TaskContinuation
                ResultHelper.check(result)
                outcome = result
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The waiting continuation receives the block's value through resumeWith, whether the
        // block finished at once or after a resume.
        continuation.resumeWith(outcome)
        return UnitValue.INSTANCE
    }

    /**
     * Case 26: the AtomicReference from argC stores the latest entry. A new entry pairs the
     * caller's Job with the value that argB computes from the scope and replaces the stored entry.
     * If an entry was displaced, its job is cancelled and awaited. The suspend function from argD
     * then runs on the value and its result is returned, with the slot cleared afterwards or on
     * failure.
     */
    private fun runExclusiveAsync(result: Any?): Any? {
        val current = argC as AtomicReference<Any?>
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val entry: ExclusiveEntry
        val outcome: Any?
        if (label == 2) {
            entry = argA as ExclusiveEntry
            try {
                ResultHelper.check(result)
            } catch (e: Throwable) {
                // The clearing loop retries only while the slot still holds this entry. It stops
                // once the compare-and-set succeeds or a newer entry has taken over. For example,
                // entry A runs, then B starts and sets the slot to B, cancelling A. When A
                // unwinds, its compare-and-set fails and the slot reads B, so B is left in place.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                throw e
            }
            outcome = result
        } else {
            if (label == 0) {
                ResultHelper.check(result)
                val scope = argA as CoroutineScope2
                // argB is called with the scope here, before the previous entry is cancelled, so
                // its value is computed while the old job may still be running.
                entry = ExclusiveEntry(
                    JobOps.jobOf(scope.getCoroutineContext()),
                    (argB as Function1<Any?, Any?>).invoke(scope)
                )
                // Replace the running entry and wait for the previous one to finish.
                val previous = current.getAndSet(entry) as ExclusiveEntry?
                if (previous != null) {
                    // The new entry is saved in argA first, because cancelAndJoin may suspend and
                    // label 1 needs to know which entry to run.
                    val previousJob = previous.job
                    argA = entry
                    label = 1
                    if (JobOps.cancelAndJoin(previousJob, this) === suspended) {
                        return suspended
                    }
                }
            } else if (label == 1) {
                entry = argA as ExclusiveEntry
                ResultHelper.check(result)
            } else {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            outcome = try {
                val block = argD as SuspendFunction
                val value = entry.value
                argA = entry
                label = 2
                block.invoke(value, this)
            } catch (e: Throwable) {
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        // Clear the slot unless another entry has taken it meanwhile.
        while (!current.compareAndSet(entry, null) && current.get() === entry) {
        }
        return outcome
    }

    /**
     * Case 27: same request-then-emit sequence as case 18, but it reads the session and HTTP
     * client from a WifiHandoffManager and uses ResponseHandler variant 1.
     */
    private fun submitWifiRequest(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val collector: ResultCollector
        val holder: ResultHolder
        when (label) {
            0 -> {
                ResultHelper.check(result)
                collector = argA as ResultCollector
                val manager = argC as WifiHandoffManager
                val session = manager.wifiSession
                if (session == null) {
                    Errors.fail("No hay sesion de WiFi abierta")
                    return null
                }
                val client = manager.httpClient
                if (client == null) {
                    Errors.fail("Sin cliente HTTP")
                    return null
                }
                holder = ResultHolder()
                val spec = argD as HttpRequestSpec
                val handler = ResponseHandler(holder, collector, null, 1)
                argA = collector
                argB = holder
                label = 1
                if (client.request(session, spec, handler, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                collector = argA as ResultCollector
                holder = argB as ResultHolder
                ResultHelper.check(result)
            }
            2 -> {
                ResultHelper.check(result)
                return UnitValue.INSTANCE
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // holder.value is whatever the handler stored while the request ran; the emit, resumed at
        // label 2, is the last step.
        val outcome = TransferOutcome(holder.value)
        argA = null
        argB = null
        label = 2
        if (collector.emit(outcome, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Case 28: resolves BrainConversationService from the dependency registry. When the audio in
     * argB is not empty, it starts a transfer named after a key built from the message's session
     * id and the utterance start time. Empty audio returns Unit without starting a transfer.
     */
    private fun sendVoiceAudio(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultHelper.check(result)
                val service = (DependencyAware.container().registry as DependencyRegistry)
                    .resolve(ClassRefs.kotlinClass(BrainConversationService::class.java), null, null) as BrainConversationService
                val bytes = argB as ByteArray
                val sessionId = (argC as VoiceMessage).sessionId
                val sentAt = (argD as Utterance).startedAt
                // sessionId "s1" and startedAt 42 give key "s1-42", file name "s1-42.ogg" and
                // transfer name "Voice s1-42".
                val key = "${sessionId}-${sentAt}"
                // label is set before the branch, so a suspended transfer resumes at label 1 and
                // empty audio simply returns Unit.
                label = 1
                val outcome: Any?
                if (bytes.size == 0) {
                    outcome = unit
                } else {
                    val fileName = key + ".ogg"
                    // The transfer receives a VoiceUploadBlock and a case 3 runner holding the
                    // service, bytes and file name in argB to argD. The case 3 runner takes
                    // whatever create receives as its save key in argA.
                    outcome = service.launchTransfer(
                        "Voice " + key,
                        null,
                        VoiceUploadBlock(service, bytes, fileName, null, 1),
                        CoroutineTaskRunner(service, bytes, fileName, null, 3),
                        this
                    )
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultHelper.check(result)
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return unit
    }
}
