/*
 * Runs one of many small coroutine bodies, such as a cursor blink loop, database and network
 * calls, preference edits, flow collection, device store updates and a player position poll, as a
 * hand-written state machine chosen by variant. A call to invoke goes through create, which builds
 * a fresh RunBlock with the same variant and captured object and then starts its invokeSuspend
 * with Unit. Depending on variant, the new block's state is either the invoke argument or a copy
 * of this block's state. Each body keeps its resume point in label and any value it needs after
 * suspending in state. It returns the suspension marker when a callee suspends, and it continues
 * on the next invokeSuspend with the callee's result. captured is a val fixed at construction and
 * is only read.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import android.view.textclassifier.TextClassifier
import java.util.Collections
import timber.log.Timber

/**
 * Several suspend blocks merged into one class; [variant] selects which block runs.
 */
open class RunBlock : SuspendLambdaBase, Invokable2 {
    /**
     * Resume point within the selected body. It is 0 on first entry and is set just before each
     * suspending call, so the next invokeSuspend continues after that call. A label value that no
     * step assigns reaches the body's illegal-state branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks the body that invokeSuspend runs and the way create fills state. create maps any value
     * outside 0..28 to 29, which runs the final else body of invokeSuspend.
     */
    @JvmField
    val variant: Int

    /**
     * Holds either the receiver passed to invoke or given at construction, or a value a body must
     * keep across a suspension. Examples are the Selection in variant 5, the launched job in
     * variant 17 and the scope in variants 14 and 29. Variants 12 and 26 set it to null once it is
     * no longer read.
     */
    @JvmField
    var state: Any? = null

    /**
     * Object fixed when the block is built and cast by each variant to what its body needs, for
     * example a CursorBlinker for variant 0 or a SharedPreferences for variant 26.
     */
    @JvmField
    val captured: Any?

    constructor(captured: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Used by create for variants whose receiver is already stored in state, so the new copy runs
     * against the same object.
     */
    constructor(state: Any?, captured: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.state = state
        this.captured = captured
    }

    /**
     * Meets the base-class contract by casting the continuation to CoroutineContinuation and
     * delegating to createBlock. Any other continuation type fails the cast.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> =
        create(value, completion as CoroutineContinuation) as kotlin.coroutines.Continuation<kotlin.Unit>

    @JvmName("createBlock")
    fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        // Variants 2, 4, 12, 14, 17 and 26 take the invoke argument as state, such as the
        // ProcessScope for variant 2. Variant 5 reads everything from captured and starts with
        // null state. The other variants in 0..28 keep this block's state. Any other variant
        // becomes 29, with the argument, a CoroutineScopeRef, as state.
        return when (variant) {
            2, 4, 12, 14, 17, 26 -> RunBlock(captured, completion, variant).also { it.state = value }
            5 -> RunBlock(captured, completion, 5)
            in 0..28 -> RunBlock(state, captured, completion, variant)
            else -> RunBlock(captured, completion, 29).also { it.state = value }
        }
    }

    /**
     * Each call starts a fresh copy, so repeated invocations share no label or state. p2 is the
     * continuation that later receives the body's final result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        return when (variant) {
            // these blocks never finish normally, so the caller always sees a suspension
            0, 11, 13, 19 -> {
                (create(p1, p2 as CoroutineContinuation) as RunBlock).invokeSuspend(unit)
                suspended
            }
            else -> (create(p1, p2 as CoroutineContinuation) as RunBlock).invokeSuspend(unit)
        }
    }

    /**
     * Converts the Result through rawResult and runs the shared body. Each step of that body
     * checks the value with ResultChecks.throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    @JvmName("runBody")
    fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val captured = this.captured
        // Each branch is one body. Inside it, a when on label picks the entry point, and the code
        // after that when is shared by the first run and by the resume.
        when (variant) {
            0 -> {
                val blinker = captured as CursorBlinker
                // 0: show the cursor, 1: wait before hiding it, 2: blink loop
                val step: Int
                // state may hold a job to wait for first. When that job completes, the body
                // continues at step 0 exactly as if it had started directly.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val job = state as CoroutineJob?
                        if (job != null) {
                            label = 1
                            // A join that does not suspend, because the job has already finished,
                            // falls straight through to step 0 without a resume.
                            if (CoroutineJobs.join(job, this) === suspended) {
                                return suspended
                            }
                        }
                        step = 0
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        step = 0
                    }
                    // awaitCancellation yields no value, so a resume here ends in either the
                    // rethrown failure or NothingValueException. In both cases the cursor is
                    // hidden before the exception leaves.
                    2 -> try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        blinker.alpha.snap(0.0f)
                        throw e
                    }
                    // Label 3 is the wait that follows a show, so continuing at step 2 enters the
                    // loop and hides the cursor first.
                    3 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            blinker.alpha.snap(0.0f)
                            throw e
                        }
                        step = 2
                    }
                    // Label 4 is the wait that follows a hide. Showing the cursor again and taking
                    // step 1 schedules the next 500 ms wait under label 3.
                    4 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            blinker.alpha.snap(1.0f)
                        } catch (e: Throwable) {
                            blinker.alpha.snap(0.0f)
                            throw e
                        }
                        step = 1
                    }
                    else -> {
                        // Reached only for a label value that none of the steps above assigns.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Trace with blinking on: alpha is 1 at 0 ms, 0 at 500 ms, 1 at 1000 ms, 0 at 1500
                // ms, and so on. With blinking off, alpha stays at 1 until the coroutine is
                // cancelled.
                try {
                    if (step == 0) {
                        blinker.alpha.snap(1.0f)
                        // blinking is read once per start, so a later change is not seen by this
                        // run.
                        if (!blinker.blinking) {
                            label = 2
                            Delays.awaitCancellation(this)
                            return suspended
                        }
                    }
                    if (step <= 1) {
                        label = 3
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    while (true) {
                        blinker.alpha.snap(0.0f)
                        label = 4
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                        blinker.alpha.snap(1.0f)
                        label = 3
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any exception, cancellation included, sets alpha to 0 before it propagates,
                    // so a stopped blinker leaves the cursor hidden.
                    blinker.alpha.snap(0.0f)
                    throw e
                }
            }
            1 -> {
                val database = state as Database
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // notReady is true when the database is closed or no transaction is
                        // active. For example, an open database with no transaction gives true.
                        val notReady = !database.isOpen() || !database.inTransaction()
                        val request = captured as ConnectionRequest
                        val block = ConnectionBlock(notReady, database, null, request)
                        label = 1
                        // Returns useConnection's result, or the suspension marker, as is. On
                        // resume, label 1 passes the delivered value through unchanged.
                        return database.useConnection(false, block, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = state as ProcessScope
                        val list = captured as List<*>
                        label = 1
                        // Any non-suspended return from process is replaced by Unit, so this body
                        // yields Unit whatever process returns.
                        return if (ListProcessor.INSTANCE.process(list, scope, this) === suspended) suspended else unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = state as Invokable2
                        val value = (captured as ValueHolder).value
                        label = 1
                        // Runs the stored two-argument block with the holder's value and this
                        // coroutine as continuation. The block's result, or its suspension,
                        // becomes this body's result.
                        return block.invoke(value, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = state as ItemCollector
                        val source = captured as FlowSource
                        label = 1
                        // Collects the source into the collector. A completed collection gives
                        // Unit, and label 1 also returns Unit after checking for failure.
                        return if (source.collectInto(collector, this) === suspended) suspended else unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                val viewModel = captured as SelectionViewModel
                val selection: Selection
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The selection is read once from the store snapshot and saved in state.
                        // After the query suspends the locals are lost, and label 1 restores the
                        // selection from state.
                        selection = viewModel.source.store.state.value as Selection
                        val service = viewModel.service
                        val name = selection.name
                        val items = selection.items
                        state = selection
                        label = 1
                        response = service.client.query(name, items, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        selection = state as Selection
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val queryResult = response as QueryResult
                // The entries are the selection's own name as a SelectionEntry followed by its
                // items. For example, name A with items [B, C] gives [A, B, C].
                val entries = CollectionsPlus.plus(Collections.singletonList(SelectionEntry(selection.name)), selection.items)
                val screenState = viewModel.screenState
                var current: Any?
                do {
                    current = screenState.value
                    val previous = current as SelectionScreenState
                    val updated = ArrayList<EntryState>(CollectionSizes.sizeOrDefault(entries, 10))
                    for (item in entries as ArrayList<*>) {
                        val entry = item as SelectionEntry
                        val name = entry.name
                        val emptyStates = EmptySetHolder.INSTANCE as Set<*>
                        val entryState: EntryState
                        // An empty result gives every entry no states and leaves it unselected.
                        if (queryResult == QueryResultEmpty.INSTANCE) {
                            entryState = EntryState(name, emptyStates, false)
                        } else if (queryResult is QueryResultMap) {
                            // A map result is looked up by the SelectionEntry itself, so entry
                            // equality decides the match. A missing key falls back to the empty
                            // set.
                            val found = queryResult.byEntry.get(entry) as Set<*>?
                            entryState = EntryState(name, found ?: emptyStates, false)
                        } else {
                            // For a selected result, only the entry whose name equals selected is
                            // flagged. With B selected and entries [A, B, C], the flags are false,
                            // true, false.
                            if (queryResult !is QueryResultSelected) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            entryState = EntryState(name, emptyStates, queryResult.selected == name)
                        }
                        updated.add(entryState)
                    }
                } while (!screenState.compareAndSet(current, SelectionScreenState.copy(previous, null, false, updated, 11)))
                return unit
            }
            6 -> {
                val starter = state as SessionsStarter
                val settings = starter.settings
                // settingsUpdated marks a resume at label 2, where the subscriber check and the
                // settings update have already run, so both are skipped.
                var settingsUpdated = false
                var subscribers: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val registry = SessionSubscribers.INSTANCE
                        label = 1
                        // The registry lookup may suspend, and it yields a map whose values are
                        // read as SubscriberEntry objects.
                        subscribers = registry.registered(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        subscribers = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        settingsUpdated = true
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!settingsUpdated) {
                    val values = (subscribers as Map<*, *>).values
                    // Goes on only if at least one subscriber has data collection enabled. An
                    // empty map counts as none, so it logs and stops without updating settings.
                    val anyCollecting = values.any { (it as SubscriberEntry).subscriber.isDataCollectionEnabled() }
                    if (!anyCollecting) {
                        Log.d("FirebaseSessions",
                                "No Sessions subscribers. Not listening to lifecycle events.")
                        return unit
                    }
                    label = 2
                    if (settings.update(this) === suspended) {
                        return suspended
                    }
                }
                // The local setting wins when it is set, then the remote one, and otherwise
                // enabled stays true. For example, local null with remote false gives false.
                var enabled = true
                val localEnabled = settings.localSettings.sessionsEnabled()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.remoteSettings.sessionsEnabled()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    Log.d("FirebaseSessions",
                            "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = starter.app
                    val listener = IndexedCallback(23)
                    // checkNotDeleted runs before the listener is added, and the listener is
                    // registered only when sessions are enabled.
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(listener)
                }
                return unit
            }
            7 -> {
                val client = state as ClientEngine
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val job = client.coroutineContext.getElement(JobKey.INSTANCE) as CoroutineJob?
                        if (if (job != null) !job.isActive else true) {
                            throw ClientClosedException("Client already closed")
                        }
                        val request = captured as RequestData
                        label = 1
                        // execute's result or suspension is returned directly, and label 1 passes
                        // the delivered value through.
                        return client.execute(request, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = state as Invokable2
                        val input = captured as ActionInput
                        label = 1
                        // Same pattern as variant 3, with the captured ActionInput as the block's
                        // argument.
                        return block.invoke(input, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            9 -> {
                val storage = state as JavaDataStorage
                val editing = storage.editing
                var response: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A true flag means an edit is already in progress, so a nested call fails
                        // here before touching the store.
                        val current = editing.get()
                        if (current == true) {
                            Errors.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        // Set before updateData and cleared on every exit below: a failure while
                        // starting, a failed resume, a result of the wrong type, or success.
                        editing.set(true)
                        try {
                            val store = storage.delegate
                            val transform = EditTransform(captured as Function1<*, *>, null)
                            label = 1
                            response = store.updateData(TransformWrapper(transform, null, 1), this)
                            if (response === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cast sits inside try so that a result of the wrong type still clears the
                // flag before it propagates.
                val edited = try {
                    response as PrefsSnapshot
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                return edited
            }
            10 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val store = (state as JavaDataStorage).delegate
                        // Wraps the captured Long, which may be null, in a ValueUpdate applied
                        // through the store's updateData. The store's result is returned
                        // unchanged.
                        val update = ValueUpdate(captured as Long?, null, 9)
                        label = 1
                        return store.updateData(TransformWrapper(update, null, 1), this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            11 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val target = state as FlowHolder
                        val handler = captured as FlowHandler
                        label = 1
                        // Returns the suspension marker whatever collectForever returns. A later
                        // resume at label 1 either rethrows a failure or reaches Unreachable.fail.
                        Collectors.collectForever(target, handler, this)
                        return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            12 -> {
                val animated = captured as AnimatedTarget
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = state as AnimationScope
                        val tween = TweenConfig(170, 3, null, EasingFn(3), 28)
                        // Observes the captured source against its target and animates each
                        // emitted value with the tween through AnimateCollector in the given
                        // scope.
                        val flow = Flows.observe(animated.source as AnimatableValue, animated.target as ValueSource)
                        val collector = AnimateCollector(animated, tween, scope, 5)
                        // state is cleared before suspending because the scope now lives in the
                        // collector, and the resume branch does not read it.
                        state = null
                        label = 1
                        return if (flow.collect(collector, this) === suspended) suspended else unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val events: EventFlow = state as SharedEvents
                        val collector = SharedEventCollector(4, captured as SharedEventSink)
                        label = 1
                        // Collects shared events into a sink-backed collector. Any normal return
                        // from collect, direct or after a resume, falls through to
                        // Unreachable.fail.
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.fail()
                return null
            }
            14 -> {
                val handler = captured as DragEventHandler
                val scope: CoroutineScopeRef
                // Label 1 resumes with a received event and skips the next receive. Label 2
                // resumes after a handled event, so the next receive follows.
                var received: Any? = null
                var needsReceive: Boolean
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = state as CoroutineScopeRef
                        needsReceive = true
                    }
                    1 -> {
                        scope = state as CoroutineScopeRef
                        try {
                            ResultChecks.throwOnFailure(result)
                            received = result
                        } catch (e: Throwable) {
                            handler.pending = null
                            throw e
                        }
                        needsReceive = false
                    }
                    2 -> {
                        scope = state as CoroutineScopeRef
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            handler.pending = null
                            throw e
                        }
                        needsReceive = true
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    while (true) {
                        if (needsReceive) {
                            // The loop ends, clearing pending, once the scope's context is
                            // inactive. This is checked only before each receive.
                            if (!CoroutineJobs.isActive(scope.coroutineContext)) {
                                handler.pending = null
                                return unit
                            }
                            val events = handler.events
                            // The scope is written to state before each suspension so the resume
                            // branches can recover it.
                            state = scope
                            label = 1
                            received = events.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                        }
                        needsReceive = true
                        val event = received as DragEvent
                        // Slop and minimum step are 6 and 1 converted through the handler's
                        // density. They are recomputed for each event.
                        val slop = handler.density.toPx(6.0f)
                        val minStep = handler.density.toPx(1.0f)
                        val target = handler.scrollTarget
                        state = scope
                        label = 2
                        if (handler.handle(target, event, slop, minStep, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, including cancellation during receive or handle, clears pending
                    // before it is rethrown.
                    handler.pending = null
                    throw e
                }
            }
            15 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // Waits 1000 ms, then offers a PendingSignal to the captured channel and
                        // returns Unit.
                        if (Delays.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                AppLogger.getInstance()
                LogConfig.level
                (captured as ProducerChannel).offer(PendingSignal(7))
                return unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val target = (state as ScrollController).target
                        val block = captured as Invokable2
                        label = 1
                        // Runs the captured block inside a scroll on the controller's target with
                        // UserInput priority. A non-suspended return becomes Unit.
                        return if (target.scroll(ScrollPriority.UserInput, block, this) === suspended) suspended else unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            17 -> {
                val job: CoroutineJob
                var received: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A background job is launched in the scope before waiting. It is
                        // cancelled on every way out: a failing receive, a failed resume, or after
                        // an item arrives.
                        job = Launcher.launch(state as CoroutineScopeRef, null, 0, BackgroundWork(2, 0, null), 3)
                        try {
                            val channel = captured as EventChannel
                            state = job
                            label = 1
                            received = channel.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = state as CoroutineJob
                        try {
                            ResultChecks.throwOnFailure(result)
                            received = result
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                job.cancel(null)
                // Only the first received item is taken and returned as this body's result.
                return received
            }
            18 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val updater = state as SuspendUpdater
                        val function = captured as Function1<*, *>
                        label = 1
                        // Passes the captured function to the updater, and the body's result is
                        // Unit once the update completes.
                        return if (updater.update(function, this) === suspended) suspended else unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            19 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val bus = ((state as ViewModelHost).uiModel as ConnectionModel).eventBus
                        val forwarder = ChannelForwarder(captured as EventChannel, 2)
                        label = 1
                        // Forwards events from the model's bus into the captured channel,
                        // returning the suspension marker whatever collect returns.
                        bus.events.collect(forwarder, this)
                        return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            20 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val enabled = (state as ToggleRequest).enabled
                        val sheet = captured as SheetController
                        // enabled selects show under label 1 or hide under label 2. Both resume
                        // into the same branch and give Unit.
                        if (enabled) {
                            label = 1
                            if (sheet.show(this) !== suspended) {
                                return unit
                            }
                        } else {
                            label = 2
                            if (sheet.hide(this) !== suspended) {
                                return unit
                            }
                        }
                        return suspended
                    }
                    1, 2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            21 -> {
                val viewModel = state as DevicesViewModel
                val store = viewModel.deviceStore
                val found: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val id = captured as String
                        label = 1
                        found = store.find(id, this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        found = result
                    }
                    // Label 2 follows a save, so it refreshes and returns without repeating the
                    // lookup.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        viewModel.refresh()
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A missing record skips the save. In either case refresh runs once before Unit is
                // returned.
                val record = found as DeviceRecord?
                if (record != null) {
                    val updated = DeviceRecord.copy(record, null, 15)
                    label = 2
                    if (store.save(updated, this) === suspended) {
                        return suspended
                    }
                }
                viewModel.refresh()
                return unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val connector = (state as WifiLinkHost).connector
                        val request = captured as ConnectRequest
                        label = 1
                        // connect's result or suspension is returned directly, and label 1 passes
                        // the delivered value through.
                        return connector.connect(request, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            23 -> {
                val viewModel = state as DevicesViewModel
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val store = viewModel.deviceStore
                        val device = captured as AssociatedDevice
                        val name = device.name
                        // A device without a name gets the fixed fallback name. The new record is
                        // saved and the view model is then refreshed once.
                        val record = DeviceRecord(device.address, name ?: "S8 Ultra", ConnectionType.ClassicAudio, 4,
                                true)
                        label = 1
                        if (store.save(record, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                viewModel.refresh()
                return unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = state as Invokable2
                        val action = captured as MenuAction
                        label = 1
                        // Same pattern as variant 3, with the captured MenuAction as the block's
                        // argument.
                        return block.invoke(action, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            25 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val classifier = state as TextClassifier?
                        if (classifier != null) {
                            val block = captured as Invokable2
                            label = 1
                            return block.invoke(classifier, this)
                        }
                        return null
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            26 -> {
                val preferences = captured as SharedPreferences
                // Null once resumed: state is cleared before awaitClose.
                val channel = state as ProducerChannel?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The current value is offered before the listener is registered. Later
                        // changes reach the channel through UserPreferenceListener.
                        val user = preferences.getString("PREF_KEY_USER", "") as String
                        channel!!.offer(user)
                        val listener = UserPreferenceListener(channel, preferences)
                        preferences.registerOnSharedPreferenceChangeListener(listener)
                        // ListenerRemoval is built from the same preferences and listener and
                        // handed to awaitClose, which waits until the channel closes.
                        val removal = ListenerRemoval(preferences, listener, 1)
                        state = null
                        label = 1
                        return if (ChannelAwait.awaitClose(channel, removal, this) === suspended) suspended else unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            27 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val uploader = state as Uploader
                        val payload = captured as Payload
                        label = 1
                        // The uploader's result, or its suspension, becomes this body's result,
                        // and label 1 passes it through.
                        return uploader.send(payload, 1, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            28 -> {
                val entry = captured as RecordingEntry
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val recorder = (state as RecorderSyncHandler).recorder
                        val name = entry.name
                        label = 1
                        if (recorder.deleteRecording(name, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Logging happens only after deleteRecording completes without a failure.
                Timber.tag("BLE-RecorderSyncHandler")
                Timber.d("Successfully deleted " + entry.name + " from device")
                return unit
            }
            else -> {
                val viewModel = captured as PlayerViewModel
                val uiState = viewModel.uiState
                val scope = state as CoroutineScopeRef
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Checked before the first delay as well, so an inactive scope ends the
                        // body without any position update.
                        if (!ScopeChecks.isActive(scope)) {
                            return unit
                        }
                        val interval = PlayerTiming.POLL_INTERVAL
                        state = scope
                        label = 1
                        if (Delays.delayFor(interval, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // only move the position forward while the user is not dragging
                    if (!(uiState.value as PlayerUiState).isDragging) {
                        var value: Any?
                        do {
                            // Compare-and-set retry reads the latest state on each pass. The
                            // position is currentPosition divided by 1000 with integer division,
                            // so 125400 becomes 125.
                            value = uiState.value
                        } while (!uiState.compareAndSet(value,
                                        PlayerUiState.copy(value as PlayerUiState, null, null, null, false,
                                                viewModel.player.currentPosition / 1000L, 0L, 0.0f, false, 239)))
                    }
                    // Position updates and delays alternate until the scope is no longer active.
                    // The scope is saved in state before each delay for the resume at label 1.
                    if (!ScopeChecks.isActive(scope)) {
                        return unit
                    }
                    val interval = PlayerTiming.POLL_INTERVAL
                    state = scope
                    label = 1
                    if (Delays.delayFor(interval, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
    }
}
