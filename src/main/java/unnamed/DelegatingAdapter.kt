/*
 * Adapts one held delegate object to many unrelated callback interfaces: most methods cast
 * delegate to the type they need and then forward to it or compute from it. Because of this, the
 * constructor used must match the methods called later, or the cast fails at runtime. Device
 * methods build byte payloads, send them through a session or link, and turn a null response into
 * a Timeout ErrorResult. Layout methods read a RecyclerView layout manager or view bounds, and the
 * animation methods queue holders on the RecyclerView's item animator. The logging methods build
 * MlKitEvent records and hand them to TaskRunner, while buildPointerEvents keeps per-pointer state
 * in the delegate map across calls.
 */
package unnamed

import android.os.Build
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.AndroidComposeView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.behavior.SwipeDismissBehavior
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogExecutor as TaskRunner
import unnamed.OudmonSession as VoiceDevice

/**
 * Shared adapter that forwards each callback to the object held in [delegate].
 */
class DelegatingAdapter : AiVoiceControl, SwipeDismissCommand, BinderCall, CameraControl, ModelCheckListener,
    ChildBoundsCallback, BatteryQuery, EntrySource, ModelTaskContinuation {

    /**
     * Each method casts this to its own expected type, so after the no-argument constructor it
     * stays null and any method that reads it fails on the cast.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * The view is passed to KindedDelegate and is also assigned to its target field.
     */
    constructor(view: View) {
        val holder = KindedDelegate(22, view)
        holder.target = view
        this.delegate = holder
    }

    constructor(view: View, window: Window) {
        // The inner adapter wraps the view as the single-view constructor does; API level 35 and
        // above pass it to ComposeWindowHelper, older levels to WindowControllerImpl.
        val adapter = DelegatingAdapter(view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            delegate = ComposeWindowHelper(window, adapter)
        } else {
            delegate = WindowControllerImpl(window, adapter)
        }
    }

    /** Creates the delegate selected by [kind]. */
    constructor(kind: Int) {
        // Kind 2 yields the LongSparseMap that buildPointerEvents reads as per-pointer state, and
        // any kind not listed, including unknown values, falls back to an empty HashMap.
        this.delegate = when (kind) {
            2 -> LongSparseMap<Any>(null)
            5 -> StateFlows.create(false)
            23 -> Optional2()
            else -> HashMap<Any, Any>()
        }
    }

    constructor()

    /**
     * Moves a dismissable view fully out of sight in its swipe direction.
     */
    override fun matches(button: View): Boolean {
        val swipeBehavior = delegate as SwipeDismissBehavior<*>
        if (swipeBehavior.canSwipeDismissView(button)) {
            val isRtl = button.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
            val swipeStartToEnd = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
            val swipeEndToStart = SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
            val swipeDirection = swipeBehavior.d
            // The offset is negative (move left) for start-to-end swipes in RTL and end-to-start
            // swipes in LTR, and positive otherwise; e.g. a 200 px wide view in LTR with
            // start-to-end moves right by 200.
            val animateDirection = if ((swipeStartToEnd == swipeDirection && isRtl) || (swipeDirection == swipeEndToStart && !isRtl)) {
                -button.getWidth()
            } else {
                button.getWidth()
            }
            button.offsetLeftAndRight(animateDirection)
            val swipeDismissBehaviorHasScrollView = button
            // Alpha 0 hides the view on top of the offset, and the true result tells the caller it
            // was dismissed.
            swipeDismissBehaviorHasScrollView.setAlpha(0.0f)
            return true
        }
        return false
    }

    /**
     * Sends the held parcelable through the remote binder as a one-way call.
     */
    override fun accept(hardwareSession: Any?, playCoreResult: Any?) {
        val asyncTask = playCoreResult as TaskSource
        val activityManager: BaseProxy = (hardwareSession as SessionControl).remoteInterface as ServiceProxy
        val binder = delegate as ParcelableStub
        val parcelInterface = Parcel.obtain()
        parcelInterface.writeInterfaceToken(activityManager.descr0)
        // The 1 written before the parcelable marks it as present, following the usual Parcel
        // convention for a non-null Parcelable argument.
        parcelInterface.writeInt(1)
        binder.writeToParcel(parcelInterface, 0)

        try {
            // Transaction code 1 with a null reply Parcel and flag 1 (FLAG_ONEWAY) sends the call
            // without waiting for a reply.
            activityManager.binder.transact(1, parcelInterface, null, 1)
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws; in
            // that case the task result below is never set.
            parcelInterface.recycle()
        }

        asyncTask.setResult(null)
    }

    override suspend fun setVoiceEnabled(enabled: Boolean): SdkResult<Unit> {
        val deviceMobile = delegate as VoiceDevice
        // The second byte is 1 to enable and 0 to disable; checkVoiceResponse reads the state back
        // from index 1 of the response.
        val payload = byteArrayOf(2, if (enabled) 0x01.toByte() else 0x00.toByte())
        val response = deviceMobile.request(CommandType.DeviceAiVoice, payload)
        return deviceMobile.parseResult(response, "DEVICE_AI_VOICE")
    }

    override suspend fun startRecordVideo(): SdkResult<Unit> =
        sendAiCommand(AiCommand.StartRecordVideo)

    /**
     * Logs whether the remote translation model is downloaded.
     */
    override fun checkModelDownloaded(hardwareSession: Optional2) {
        val connectionResult = delegate as RemoteModelHolder
        val downloaded = hardwareSession.get() as Boolean
        val modelCheckResult = MlKitEvent()
        val details = EventDetails(28, false)
        details.goal = GoalValue.BASE_TRANSLATE
        details.isDownloaded = downloaded
        modelCheckResult.downloadRecord = DownloadRecord(details)
        val executor = LoggedEvent(modelCheckResult)
        val logger = connectionResult.model
        val eventType = EventType.REMOTE_MODEL_IS_DOWNLOADED
        val labelTask = logger.labelTask
        // Checking isDone first means get() returns at once without blocking; otherwise the label
        // is resolved from labelKey through the shared source.
        val label = if (labelTask.isDone()) {
            labelTask.get() as String
        } else {
            HardwareNameSource.shared.resolve(logger.labelKey)
        }
        TaskRunner.INSTANCE.execute(ProxyModel(logger, executor, eventType, label, 4))
    }

    override fun getDecoratedTop(view: View): Int {
        val marginLayoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as LayoutParamsInsets
        // Both the margin and the decoration inset are subtracted from the view's top; e.g. top
        // 100, topMargin 8 and inset top 4 give 88.
        return view.top - marginLayoutParams.topMargin - (view.layoutParams as LayoutParamsInsets).insets.top
    }

    override suspend fun queryBatteryInfo(): SdkResult<Unit> {
        val deviceSession = delegate as DeviceSession2
        val response = deviceSession.transport.sendWithRetry(Command.QueryInfo, XsxPayloads.infoQuery(XsxPayloads.batteryTags))
        // Only a null response counts as failure; the response content is not read, so Success
        // carries no battery values.
        if (response == null) {
            return ErrorResult(ErrorCode.Timeout, "Sin respuesta a bateria")
        }
        return Success(Unit)
    }

    /**
     * Start of the vertical bounds: the layout manager's top padding.
     */
    override fun getChildCount(): Int {
        return (delegate as RecyclerView.LayoutManager).paddingTop
    }

    /**
     * The position is ignored, so the same delegate is returned for every index.
     */
    override fun get(position: Int): ListEntry {
        return delegate as ListEntry
    }

    override fun getRemainingSpace(): Int {
        val rv = delegate as RecyclerView.LayoutManager
        // This is the end of the vertical bounds, matching the start given by getChildCount; e.g.
        // height 800 with paddingBottom 16 gives 784.
        return rv.height - rv.paddingBottom
    }

    override fun getChildAt(index: Int): View? {
        return (delegate as RecyclerView.LayoutManager).getChildAt(index)
    }

    /**
     * Reads the DEVICE_AI_VOICE state; the second response byte holds the flag.
     */
    override suspend fun checkVoiceResponse(): SdkResult<VoiceState> {
        val deviceMobile = delegate as VoiceDevice

        val response =
            deviceMobile.request(CommandType.DeviceAiVoice, byteArrayOf(1, 0))
        if (response == null) {
            return ErrorResult(ErrorCode.Timeout, "Sin respuesta a DEVICE_AI_VOICE")
        }
        val data = response.payload
        deviceMobile.logInfo("DEVICE_AI_VOICE estado", HexUtil.encodeHex(data))
        // The flag sits at index 1, so payloads shorter than two bytes are reported as
        // MalformedResponse with their size instead of failing on the index.
        if (data.size < 2) {
            return ErrorResult(
                ErrorCode.MalformedResponse,
                StringConcat.wrapInt(
                    data.size,
                    "DEVICE_AI_VOICE contesto ",
                    " bytes: no cabe el estado",
                ),
            )
        }
        // Any nonzero byte means enabled; e.g. payload 01 02 gives true and 01 00 gives false.
        val enabled = data[1] != 0x00.toByte()
        return Success(VoiceState(enabled, null))
    }

    override suspend fun takePhoto(): SdkResult<Unit> =
        sendAiCommand(AiCommand.TakePhoto)

    override suspend fun stopRecordVideo(): SdkResult<Unit> =
        sendAiCommand(AiCommand.StopRecordVideo)

    override fun getDecoratedBottom(view: View): Int {
        val marginLayoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as LayoutParamsInsets
        return view.bottom + marginLayoutParams.bottomMargin + (view.layoutParams as LayoutParamsInsets).insets.bottom
    }

    /**
     * Sends an AI command frame.
     *
     * Frame: command code, keyword length, keyword, value length, value, terminating zero.
     */
    suspend fun sendAiCommand(cmd: AiCommand): SdkResult<Unit> {
        val commandsState = delegate as DeviceLink
        val keyword = "".toByteArray(Charsets.UTF_8)
        val value = "".toByteArray(Charsets.UTF_8)
        // Each length is stored in a single byte of the frame, so anything above 255 would not
        // fit; require throws IllegalArgumentException before anything is sent.
        require(keyword.size <= 255) { "keyword demasiado largo" }
        require(value.size <= 255) { "value demasiado largo" }
        // The size is two header bytes, then the keyword, one value-length byte, the value and the
        // trailing zero. For example, a 3-byte keyword and a 2-byte value give 9 bytes, with the
        // value length at index 5, the value at indices 6 to 7 and the zero at 8.
        val frame = ByteArray(2 + keyword.size + 1 + value.size + 1)
        frame[0] = cmd.code.toByte()
        frame[1] = keyword.size.toByte()
        keyword.copyInto(frame, 2)
        val posicion = 2 + keyword.size + 1
        frame[posicion - 1] = value.size.toByte()
        value.copyInto(frame, posicion)
        frame[posicion + value.size] = 0
        val response = commandsState.sendWithRetry(FrameCommand.AiCommand, FrameFlag.Update, frame)
        val command = "AI_COMMAND ${cmd.name}"
        // Only a missing response is an error, and its message names the command; any response
        // that does arrive is taken as success.
        if (response == null) {
            return ErrorResult(ErrorCode.Timeout, "Sin respuesta a $command")
        }
        return Success(Unit)
    }

    /**
     * Parses settings JSON, falling back to the default transform for unknown versions.
     */
    @Throws(JSONException::class)
    fun parseSettings(jsonData: JSONObject): SettingsData {
        // getInt throws JSONException when settings_version is missing or not numeric, and that
        // exception propagates to the caller.
        val settingsVersion = jsonData.getInt("settings_version")
        // Only version 3 gets SettingsTransformV2; every other version is logged and parsed with
        // SettingsTransformV1 instead of failing.
        val transform: SettingsTransform = when (settingsVersion) {
            3 -> SettingsTransformV2(23)
            else -> {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null)
                SettingsTransformV1(14)
            }
        }
        return transform.parse(delegate as SettingsSource, jsonData)
    }

    /**
     * Loads the newly downloaded model file, falling back to the existing one.
     */
    @Throws(LoadException::class)
    override fun ensureModelLoaded(namedModel: Optional2): Void? {
        val hostedFacade = delegate as ModelLoader
        val hostedModel = hostedFacade.model
        val logger = ModelLoader.logger
        // A finished future short-circuits loading, and its value is returned as is.
        if (namedModel.isDone()) {
            return namedModel.get() as Void?
        } else {
            try {
                logger.info("Try to load newly downloaded model file.")

                // A non-null load result means the new file loaded; a null result becomes a
                // LoadException, so the catch below takes the fallback path, as does a
                // LoadException thrown by load itself.
                if (hostedModel.load() != null) {
                    return null
                }

                throw LoadException("Newly downloaded model file could not be loaded.")
            } catch (exception: LoadException) {
                logger.info("Loading existing model file.")

                // The fallback returns null whenever the existing file exists; only when neither
                // file is usable does a LoadException reach the caller.
                if (!hostedModel.exists()) {
                    ModelLoader.logger.info("No existing model file")
                    throw LoadException("No existing model file")
                }

                return null
            }
        }
    }

    /**
     * Animates an appearing item: a move when its position changed, otherwise a fade-in add.
     */
    fun animateAppearance(component: RecyclerView.ViewHolder, spf: ItemPosition?, device: ItemPosition) {
        val hostingRecyclerView = delegate as RecyclerView
        // The holder is kept from being recycled while its appearance is handled.
        component.setIsRecyclable(false)
        val currentItemAnimator = hostingRecyclerView.itemAnimator as DefaultItemAnimatorImpl
        // A move is used only when a pre-layout position exists and differs; e.g. (0,100) to
        // (0,200) moves, while a null spf or equal coordinates fall through to the fade-in branch.
        val hasChanged = if (spf != null && (spf.left != device.left || spf.top != device.top)) {
            currentItemAnimator.animateMove(component, spf.left, spf.top, device.left, device.top)
        } else {
            currentItemAnimator.resetAnimation(component)
            // The added item starts fully transparent and is queued in addedItems, and this branch
            // always reports a change.
            component.itemView.alpha = 0.0f
            currentItemAnimator.addedItems.add(component)
            true
        }

        if (hasChanged) {
            hostingRecyclerView.S()
        }
    }

    /**
     * Animates a disappearing item: a move when it is not removed and its position changed, otherwise a removal.
     */
    fun animateDisappearance(component: RecyclerView.ViewHolder, spf: ItemPosition, device: ItemPosition?) {
        val hostingRecyclerView = delegate as RecyclerView
        hostingRecyclerView.i.m(component)
        hostingRecyclerView.f(component)
        component.setIsRecyclable(false)
        val currentItemAnimator = hostingRecyclerView.itemAnimator as DefaultItemAnimatorImpl
        val left = spf.left
        val top = spf.top
        val view = component.itemView
        // Without post-layout info, the view's current position becomes the target; e.g. spf top
        // 20, a null device and view top 50 give a move from 20 to 50.
        val incomingLeft = device?.left ?: view.left
        val incomingTop = device?.top ?: view.top
        val hasChanged: Boolean
        // Removed holders always go to removedItems, even if they moved; other holders move only
        // when a coordinate differs.
        if (!component.isRemoved && (left != incomingLeft || top != incomingTop)) {
            // The view is laid out at the target bounds, keeping its width and height, before the
            // move is queued from the old coordinates.
            view.layout(incomingLeft, incomingTop, incomingLeft + view.width, incomingTop + view.height)
            hasChanged = currentItemAnimator.animateMove(component, left, top, incomingLeft, incomingTop)
        } else {
            currentItemAnimator.resetAnimation(component)
            currentItemAnimator.removedItems.add(component)
            hasChanged = true
        }

        if (hasChanged) {
            hostingRecyclerView.S()
        }
    }

    /**
     * Builds pointer changes from the samples, taking the previous values from the state
     * kept for each pressed pointer.
     */
    fun buildPointerEvents(event: MotionEventData, layoutDirection: AndroidComposeView): PointerEventsResult {
        // This map persists across calls and carries the last uptime, screen position and pressed
        // flag of each still-pressed pointer into the next event.
        val inputAdapters = delegate as LongSparseMap<PreviousState>

        val changes = event.changes as ArrayList<*>
        val buildPointerEventsResult = LongSparseMap<PointerChange>(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val change = changes[i] as PointerSample
            val previousState = inputAdapters.get(change.id)
            val previousUptime: Long
            val previousPosition: Long
            val previousPressed: Boolean

            // A pointer with no stored state is treated as newly down: its previous uptime and
            // position equal the current ones and previousPressed is false. Otherwise the previous
            // values come from the state stored on an earlier call.
            if (previousState == null) {
                previousUptime = change.uptime
                previousPosition = change.position
                previousPressed = false
            } else {
                previousUptime = previousState.uptime
                previousPressed = previousState.pressed
                previousPosition = layoutDirection.E(previousState.positionOnScreen)
            }

            buildPointerEventsResult.put(
                change.id,
                PointerChange(
                    change.id,
                    change.uptime,
                    change.position,
                    change.pressed,
                    change.pressure,
                    previousUptime,
                    previousPosition,
                    previousPressed,
                    change.type,
                    change.historical,
                    change.scrollDelta,
                    change.originalPosition,
                    change.motionEventX,
                    change.motionEventY,
                ),
            )
            // Only pressed pointers keep state; releasing a pointer removes its entry, so the same
            // id pressed again later starts as new.
            if (change.pressed) {
                inputAdapters.put(change.id, PreviousState(change.uptime, change.positionOnScreen, change.pressed))
            } else {
                inputAdapters.remove(change.id)
            }
        }
        return PointerEventsResult(buildPointerEventsResult, event)
    }

    /**
     * Logs a finished trace; a trace without start or end time is rejected.
     */
    /** Logs a finished installation call. */
    fun logEvent(kind: Kind2, attempt: Response2) {
        // The duration is endedAt minus startedAt, and a null failure prints as ok; e.g. start 100
        // and end 135 give "ok in 35 ms".
        Log.d("MLKit", "$kind: ${attempt.failure ?: "ok"} in ${attempt.endedAt - attempt.startedAt} ms")
    }

    fun recordTrace(hardwareSession: EventType, namedTrace: TraceData) {
        val hardwareConfiguration = MlKitEvent()
        // A trace is recorded only when both start and end are nonzero; a zero in either one takes
        // the other branch.
        if (namedTrace.start != 0L) {
            if (namedTrace.end != 0L) {
                val metric = TraceBuilder(21, false)
                // Masking with Long.MAX_VALUE clears the sign bit, so the stored duration is never
                // negative; e.g. 1500 minus 1000 gives 500, while a difference of -1 becomes
                // Long.MAX_VALUE.
                metric.durationUs = Long.MAX_VALUE and (namedTrace.end - namedTrace.start)
                val counters = namedTrace.counters
                // Each collection is marked frozen before its items are copied into a list sized
                // by its count.
                counters.frozen = true
                metric.metrics = ArraysUtil.toList(counters.items as Array<Any?>, counters.size)
                val attributes = namedTrace.attributes
                attributes.frozen = true
                metric.attributes = ArraysUtil.toList(attributes.items as Array<Any?>, attributes.size)
                val tags = namedTrace.tags
                tags.frozen = true
                metric.tags = ArraysUtil.toList(tags.items as Array<Any?>, tags.size)
                // Frames are set only when nonzero; otherwise the field keeps its default.
                if (namedTrace.frames != 0) {
                    val metric2 = namedTrace.frames
                    metric.frames = metric2
                }

                hardwareConfiguration.traceRecord = TraceRecord(metric)
                val job = LoggedEvent(hardwareConfiguration)
                val receiverDelegate = delegate as ModelHolderBase
                val proxyModel = ProxyModel(receiverDelegate, job, hardwareSession, "o:a:mlkit:1.0.0", 4)
                TaskRunner.INSTANCE.execute(proxyModel)
                return
            }

            io.sentry.f2.f()
            return

        } else {
            io.sentry.f2.f()
            return
        }
    }
}
