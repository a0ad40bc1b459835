/*
 * Turns device packets and characteristic values into events, and also serves as a socket
 * transport, an action-mode callback adapter, a fragment store, a per-component vector animation
 * and a permission cache. Each role is chosen by a constructor, which records it in kind and fills
 * the four untyped slots primary, secondary, tertiary and tertiaryState. Every method casts those
 * slots to the types its own constructor stored, so calling it on an instance built another way
 * fails with a cast or null error. In the packet path, onPacket routes by command to onAudio,
 * onNotify or onControl, and these share a SessionState and a millisecond clock kept in tertiary.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import java.io.IOException
import java.net.Socket
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SocketSink as DeviceSession1
import unnamed.Modifier as ModifierChain

/**
 * The three interface implementations each need a particular constructor: sink, source and cancel
 * need the socket form, and the duration, value and velocity methods need a component list; events
 * needs the device form or the session form.
 */
class StyleTransform : TrailerHeaders, EventSource, VectorAnimator {
    @JvmField
    var kind = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var tertiaryState: Any? = null

    companion object {
        /**
         * Written only by shared().
         */
        @JvmField
        var sharedInstance: StyleTransform? = null

        @JvmStatic
        fun rawEvent(packet: Packet, label: String?): RawEvent {
            return RawEvent(if (label == null) packet.describe() else label, HexDump.toHex(packet.payload))
        }

        @JvmStatic
        @Synchronized
        fun shared(): StyleTransform {
            var instance = sharedInstance
            if (instance == null) {
                instance = StyleTransform(0)
                sharedInstance = instance
            }
            return instance
        }
    }

    /**
     * Given a scope, the device's state stream, wrapped by SuspendCallWrapper, is shared once in
     * that scope with Flow2(5000L, Long.MAX_VALUE). Without one, tertiaryState stays null and
     * events() builds a fresh wrapper on each call.
     */
    constructor(device: Device, scope: CoroutineScope2?) {
        this.kind = 4
        this.primary = device
        val shared: SharedState?
        if (scope != null) {
            val state = device.state as SharedState
            shared = FlowUtilsKt.share(
                SuspendCallWrapper(state, this, 9),
                scope,
                Flow2(5000L, Long.MAX_VALUE)
            )
        } else {
            shared = null
        }
        this.tertiaryState = shared
    }

    @Throws(IOException::class)
    constructor(socket: Socket) {
        this.kind = 2
        this.primary = socket
        this.secondary = AtomicInteger()
        this.tertiary = SocketSource(this)
        this.tertiaryState = DeviceSession1(this)
    }

    /**
     * The clock in tertiary is called as a Function0 whose result is read as a Number; onNotify
     * and onAudio use it as a millisecond timestamp. The CodecAdapter in tertiaryState is what
     * events() reads in the non-device branch.
     */
    constructor(session: OudmonSession, scope: CoroutineScope2) {
        this.kind = 5
        val clock = CallbackLambda(20)
        this.primary = session
        this.secondary = scope
        this.tertiary = clock
        val loader = Resource(16, this)
        this.tertiaryState = CodecAdapter(loader)
    }

    /**
     * flag is ignored. All slots stay null, which is the state canWakeLock and
     * canAccessNetworkState expect before their first call.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * tertiary collects one wrapper per action mode for wrapperFor, and tertiaryState maps menu
     * models to menus for createActionMode.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        this.kind = 7
        this.secondary = context
        this.primary = callback
        this.tertiary = ArrayList<ActionModeWrapper?>()
        this.tertiaryState = ViewPredicateHolder(0)
    }

    constructor(callback: Callback, chain: ModifierChain, holder: StateHolder, composable: ComposableHolder) {
        this.kind = 1
        this.primary = callback
        this.secondary = chain
        this.tertiary = holder
        this.tertiaryState = composable
    }

    /**
     * secondary, tertiary and tertiaryState stay null until valueAt, velocityAt and endVelocity
     * create their vectors.
     */
    constructor(components: ComponentList) {
        this.kind = 8
        this.primary = components
    }

    /**
     * One curve is wrapped as a uniform list, which applies it to every component.
     */
    constructor(curve: CurveSpec) : this(UniformComponentList(curve))

    /**
     * Kind 3 gets the added-fragment list, the active-state map keyed by who, and the saved-bundle
     * map. Any other kind gets null slots and an empty ArrayDeque in tertiaryState.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                this.primary = ArrayList<Any?>()
                this.secondary = HashMap<Any?, Any?>()
                this.tertiary = HashMap<Any?, Any?>()
            }
            else -> {
                this.primary = null
                this.secondary = null
                this.tertiary = null
                this.tertiaryState = ArrayDeque<Any?>()
            }
        }
    }

    // Control replies: media counters or the result of a work request.
    suspend fun onControl(packet: Packet, sink: FlowCollector<Any?>): Any? {
        // Media counts become three events in the fixed order photo, video, audio. A work reply
        // with status 0 or 255 is reported as a raw event; any other status becomes an ErrorEvent
        // carrying that status as its code, so status 3 yields ErrorEvent(3, ...). An unparsed
        // reply falls back to packet.describe() as its label.
        val reply = ControlParser.parse(packet.payload)
        if (reply is MediaCounts) {
            sink.emit(MediaCountEvent(MediaKind.Photo, reply.photos))
            sink.emit(MediaCountEvent(MediaKind.Video, reply.videos))
            return sink.emit(MediaCountEvent(MediaKind.Audio, reply.audios))
        }
        if (reply is WorkReply) {
            val current = reply.current
            val requested = reply.requested
            val status = reply.status
            if (status != 0 && status != 255) {
                val message = "$requested rechazado (en curso: $current)"
                return sink.emit(ErrorEvent(status, message))
            }
            return sink.emit(rawEvent(packet, "WORK $requested en curso=$current"))
        }
        return sink.emit(
            rawEvent(packet, if (reply != null) Labels.prefix("CONTROL ", reply::class.simpleName) else null)
        )
    }

    /**
     * Both the wrapper and the menu are cached, so repeated calls for the same mode and menu model
     * give the callback the same objects.
     */
    fun createActionMode(mode: CompatActionMode, menuModel: MenuModel): Boolean {
        val callback = this.primary as ActionMode.Callback
        val wrapper = wrapperFor(mode)
        val menus = this.tertiaryState as ViewPredicateHolder
        var menu = menus.get(menuModel) as Menu?
        if (menu == null) {
            menu = MenuWrapper(this.secondary as Context, menuModel)
            menus.put(menuModel, menu)
        }
        return callback.onCreateActionMode(wrapper, menu)
    }

    /**
     * The first payload byte, read unsigned, is the notify code. An empty payload returns Unit
     * with nothing emitted. A code missing from NotifyType.byCode gives a null type, branch -1,
     * and a raw event with the describe() label.
     */
    suspend fun onNotify(packet: Packet, state: SessionState, sink: FlowCollector<Any?>): Any? {
        val session = this.primary as OudmonSession
        val clock = this.tertiary as Function0<*>
        val bytes = packet.payload
        val frame: NotifyFrame?
        if (bytes.size == 0) {
            frame = null
        } else {
            val code = bytes[0].toInt() and 0xff
            val found = NotifyType.byCode.get(code) as NotifyType?
            frame = NotifyFrame(found, code, bytes)
        }
        if (frame == null) {
            return Unit
        }
        val data = frame.bytes
        val type = frame.type
        val branch = if (type == null) -1 else NotifyTypeBranches.table[type.ordinal]
        // 5 is only the default for branch 2; every other branch sets its own mode or none.
        var mode = 5
        when (branch) {
            1 -> {
                // Starts a session in mode 1 only when byte 1 is 1 and none is running. A one-byte
                // frame reads byte 1 as 0 and never starts one. startMark is recorded only here,
                // so onAudio logs the latency to the first audio only for this branch.
                if ((if (data.size > 1) data[1].toInt() and 0xff else 0) == 1 && !state.started) {
                    state.mode = 1
                    state.startMark = clock.call() as Long?
                    val now = (clock.call() as Number).toLong()
                    state.start(now, sink)
                    session.markActive()
                    return Unit
                }
                return Unit
            }
            2 -> {
                // Mode stays 5 only for AiSessionPrep with at least four bytes and byte 3 equal to
                // 2; a payload of code, x, y, 2 gives mode 5, and anything shorter gives 1.
                if (type != NotifyType.AiSessionPrep || data.size <= 3 || (data[3].toInt() and 0xff) != 2) {
                    mode = 1
                }
                state.mode = mode
                val event = rawEvent(packet, "AI_SESSION_PREP mode=" + Labels.modeName(mode))
                return sink.emit(event)
            }
            3 -> {
                // Same start rule as branch 1, but in mode 2 and without a startMark.
                if ((if (data.size > 1) data[1].toInt() and 0xff else 0) == 1 && !state.started) {
                    state.mode = 2
                    val now = (clock.call() as Number).toLong()
                    state.start(now, sink)
                    session.markActive()
                    return Unit
                }
                return Unit
            }
            4 -> {
                // Same start rule again, in mode 3.
                if ((if (data.size > 1) data[1].toInt() and 0xff else 0) == 1 && !state.started) {
                    state.mode = 3
                    val now = (clock.call() as Number).toLong()
                    state.start(now, sink)
                    session.markActive()
                    return Unit
                }
                return Unit
            }
            5 -> {
                val battery: BatteryLevel?
                if (type == NotifyType.Battery && data.size >= 2) {
                    val level = if (data.size > 1) data[1].toInt() and 0xff else 0
                    val charging = data.size > 2 && (data[2].toInt() and 0xff) == 1
                    battery = BatteryLevel(level, charging)
                } else {
                    battery = null
                }
                if (battery != null) {
                    sink.emit(BatteryResult(battery.level, battery.charging))
                }
                return Unit
            }
            6 -> {
                val workMode: WorkMode?
                if (type == NotifyType.Working) {
                    // Byte 1 is the work mode code; for any other type workMode stays null and the
                    // label prints it as null.
                    workMode = WorkModes.fromCode(if (data.size > 1) data[1].toInt() and 0xff else 0)
                } else {
                    workMode = null
                }
                return sink.emit(rawEvent(packet, "WORKING $workMode"))
            }
            7 -> {
                // Emits error 13 only when byte 1 is 1; otherwise nothing is emitted.
                if ((if (data.size > 1) data[1].toInt() and 0xff else 0) == 1) {
                    return sink.emit(ErrorEvent(13, "El device rompio el emparejamiento"))
                }
                return Unit
            }
            8 -> {
                // This branch emits error 14 whatever the payload.
                return sink.emit(ErrorEvent(14, "Aviso del firmware"))
            }
            else -> {
                val label: String? = if (type != null) "NOTIFY " + type.name else null
                return sink.emit(rawEvent(packet, label))
            }
        }
    }

    suspend fun onStorage(value: CharacteristicValue): Any? {
        val bytes = value.payload
        // The first four bytes are read big-endian, so 00 01 00 02 gives 65538: 1 MiB available in
        // the high half, 2 MiB total in the low half. Fewer than four bytes counts as unreadable
        // and is only warned about.
        val parsed: Int? = if (bytes.size >= 4) {
            ((bytes[0].toInt() and 0xff) shl 24) or ((bytes[1].toInt() and 0xff) shl 16) or
                ((bytes[2].toInt() and 0xff) shl 8) or (bytes[3].toInt() and 0xff)
        } else {
            null
        }
        val device = this.primary as Device
        // ushr keeps the high half unsigned, so FF FF 00 00 reports 65535 MiB available rather
        // than a negative value. When the payload is unreadable, StorageResult gets null for both
        // fields.
        if (parsed == null) {
            val message = "Almacenamiento: payload ilegible (" + value.describe() + ", " + bytes.size + " B)"
            device.warn(message, HexDump.toHex(bytes))
        } else {
            val available: Any = parsed.ushr(16)
            val total: Any = parsed and 0xffff
            val message = "Almacenamiento: disponible=$available MiB total=$total MiB"
            device.info(message, HexDump.toHex(bytes))
        }
        return StorageResult(parsed?.ushr(16), parsed?.and(0xffff))
    }

    /**
     * A non-null bundle replaces the entry for key and a null one removes it; either way the
     * previous bundle, or null, is returned.
     */
    fun setSavedState(bundle: Bundle?, key: String): Bundle? {
        val saved = this.tertiary as HashMap<String, Bundle>
        if (bundle != null) {
            return saved.put(key, bundle)
        }
        return saved.remove(key)
    }

    /**
     * In the non-device branch, a null adapter value produces a new Flow2Impl around
     * SessionCoroutine, which is not stored, so each such call builds another flow. Only the
     * session constructor stores a CodecAdapter.
     */
    override fun events(): EventStream {
        when (this.kind) {
            4 -> {
                var flow: EventStream? = this.tertiaryState as SharedState?
                if (flow == null) {
                    val state = (this.primary as Device).state as SharedState
                    flow = SuspendCallWrapper(state, this, 9)
                }
                return flow
            }
            else -> {
                var flow2: EventStream? = (this.tertiaryState as CodecAdapter<*>).value as EventStream?
                if (flow2 == null) {
                    val block = SessionCoroutine(this, null)
                    flow2 = Flow2Impl(block, DefaultFontFallback.instance, -2, 1, 0)
                }
                return flow2
            }
        }
    }

    override fun sink(): RequestBodySink {
        return this.tertiaryState as DeviceSession1
    }

    @Throws(IOException::class)
    override fun cancel() {
        (this.primary as Socket).close()
    }

    override fun source(): InputChannel {
        return this.tertiary as SocketSource
    }

    /**
     * Takes the longest component time, so components needing 200 and 350 nanoseconds give 350.
     */
    override fun durationNanos(start: ValueVector, end: ValueVector, startVelocity: ValueVector): Long {
        val size = start.size()
        var i = 0
        var duration = 0L
        while (i < size) {
            duration = Math.max(
                duration,
                (this.primary as ComponentList).get(i).durationNanos(start.get(i), end.get(i), startVelocity.get(i))
            )
            i++
        }
        return duration
    }

    /**
     * A duplicate is passed to Errors.illegalState and is not added; otherwise the fragment is
     * added under the list's lock and then marked added.
     */
    fun addFragment(fragment: Fragment2) {
        val list = this.primary as ArrayList<Fragment2>
        if (!list.contains(fragment)) {
            synchronized(list) { list.add(fragment) }
            fragment.added = true
            return
        }
        Errors.illegalState("Fragment already added: ", fragment)
    }

    /**
     * Returns null both for an unknown who and for a who whose entry was cleared by makeInactive.
     */
    fun getFragment(who: String): Fragment2? {
        val state = (this.secondary as HashMap<String, FragmentState?>).get(who)
        return state?.fragment
    }

    /**
     * Searches depth first in the map's iteration order: each non-null state either matches
     * directly or has its child manager's store searched, and the first hit is returned.
     */
    fun findFragmentByWho(who: String): Fragment2? {
        for (state in (this.secondary as HashMap<String, FragmentState?>).values) {
            if (state != null) {
                var c: Fragment2? = state.fragment
                if (!who.equals(c!!.who)) {
                    c = c.childManager.store.findFragmentByWho(who)
                }
                if (c != null) {
                    return c
                }
            }
        }
        return null
    }

    /**
     * The same tertiary vector, created from startVelocity on first use, is overwritten and
     * returned on every call, so a result kept past the next call changes under its holder.
     */
    override fun velocityAt(
        time: Long,
        start: ValueVector,
        end: ValueVector,
        startVelocity: ValueVector
    ): ValueVector {
        var vector = this.tertiary as ValueVector?
        if (vector == null) {
            vector = startVelocity.newVector()
            this.tertiary = vector
        }
        val size = vector.size()
        var i = 0
        while (i < size) {
            val current = this.tertiary as ValueVector?
            if (current == null) {
                CharUtils.throwUninitialized("velocityVector")
                throw NullPointerException()
            }
            current.set(
                (this.primary as ComponentList).get(i).velocityAt(time, start.get(i), end.get(i), startVelocity.get(i)),
                i
            )
            i++
        }
        val result = this.tertiary as ValueVector?
        if (result != null) {
            return result
        }
        CharUtils.throwUninitialized("velocityVector")
        throw NullPointerException()
    }

    /**
     * Looks the mode up by identity in a linear scan and appends a new wrapper on a miss; nothing
     * here removes wrappers.
     */
    fun wrapperFor(mode: CompatActionMode): ActionModeWrapper {
        val wrappers = this.tertiary as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        var i = 0
        while (i < size) {
            val wrapper = wrappers.get(i)
            if (wrapper != null && wrapper.wrapped === mode) {
                return wrapper
            }
            i++
        }
        val created = ActionModeWrapper(this.secondary as Context, mode)
        wrappers.add(created)
        return created
    }

    /**
     * Skips entries cleared by makeInactive.
     */
    fun activeStates(): ArrayList<FragmentState> {
        val arrayList = ArrayList<FragmentState>()
        for (state in (this.secondary as HashMap<String, FragmentState?>).values) {
            if (state != null) {
                arrayList.add(state)
            }
        }
        return arrayList
    }

    /**
     * Unlike activeStates, keeps cleared entries as null, so the result has one element per map
     * key.
     */
    fun activeFragments(): ArrayList<Fragment2?> {
        val arrayList = ArrayList<Fragment2?>()
        for (state in (this.secondary as HashMap<String, FragmentState?>).values) {
            if (state != null) {
                arrayList.add(state.fragment)
            } else {
                arrayList.add(null)
            }
        }
        return arrayList
    }

    /**
     * An empty list returns the shared immutable empty list; otherwise a copy taken under the lock
     * lets callers iterate while other threads add.
     */
    fun addedFragments(): List<Fragment2> {
        val list = this.primary as ArrayList<Fragment2>
        if (list.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(list) { return ArrayList<Fragment2>(list) }
    }

    /**
     * Command 89 is audio, 115 notify, 65 control, 66 a battery frame of level byte then charging
     * byte, and anything else a raw event. A battery frame under two bytes is emitted raw.
     */
    suspend fun onPacket(packet: Packet, state: SessionState, router: EventRouter): Any? {
        val command = packet.command
        if (command == 89) {
            return onAudio(packet, state, router)
        } else if (command == 115) {
            return onNotify(packet, state, router)
        } else if (command == 66) {
            val bytes = packet.payload
            val battery: BatteryLevel?
            if (bytes.size < 2) {
                battery = null
            } else {
                battery = BatteryLevel(bytes[0].toInt() and 0xff, (bytes[1].toInt() and 0xff) == 1)
            }
            if (battery != null) {
                router.downstream.emit(BatteryResult(battery.level, battery.charging))
            } else {
                return router.downstream.emit(rawEvent(packet, null))
            }
        } else if (command == 65) {
            return onControl(packet, router)
        } else {
            return router.downstream.emit(rawEvent(packet, null))
        }
        return Unit
    }

    /**
     * Works like velocityAt but keeps its reused vector in secondary, created from start.
     */
    override fun valueAt(
        time: Long,
        start: ValueVector,
        end: ValueVector,
        startVelocity: ValueVector
    ): ValueVector {
        var vector = this.secondary as ValueVector?
        if (vector == null) {
            vector = start.newVector()
            this.secondary = vector
        }
        val size = vector.size()
        var i = 0
        while (i < size) {
            val current = this.secondary as ValueVector?
            if (current == null) {
                CharUtils.throwUninitialized("valueVector")
                throw NullPointerException()
            }
            current.set(
                (this.primary as ComponentList).get(i).valueAt(time, start.get(i), end.get(i), startVelocity.get(i)),
                i
            )
            i++
        }
        val result = this.secondary as ValueVector?
        if (result != null) {
            return result
        }
        CharUtils.throwUninitialized("valueVector")
        throw NullPointerException()
    }

    /**
     * Works like velocityAt but keeps its reused vector in tertiaryState, created from
     * startVelocity.
     */
    override fun endVelocity(start: ValueVector, end: ValueVector, startVelocity: ValueVector): ValueVector {
        var vector = this.tertiaryState as ValueVector?
        if (vector == null) {
            vector = startVelocity.newVector()
            this.tertiaryState = vector
        }
        val size = vector.size()
        var i = 0
        while (i < size) {
            val current = this.tertiaryState as ValueVector?
            if (current == null) {
                CharUtils.throwUninitialized("endVelocityVector")
                throw NullPointerException()
            }
            current.set(
                (this.primary as ComponentList).get(i).endVelocity(start.get(i), end.get(i), startVelocity.get(i)),
                i
            )
            i++
        }
        val result = this.tertiaryState as ValueVector?
        if (result != null) {
            return result
        }
        CharUtils.throwUninitialized("endVelocityVector")
        throw NullPointerException()
    }

    fun canAccessNetworkState(context: Context): Boolean {
        // The check result is cached in tertiary, so the permission is queried only once per
        // instance; 0 is PackageManager.PERMISSION_GRANTED.
        if (this.tertiary as Boolean? == null) {
            this.tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        this.secondary as Boolean?
        return this.tertiary as Boolean
    }

    /**
     * Only the socket form delegates to the socket's text.
     */
    override fun toString(): String {
        return if (this.kind != 2) {
            super.toString()
        } else {
            (this.primary as Socket).toString()
        }
    }

    /**
     * The check result is cached in secondary on first use.
     */
    fun canWakeLock(context: Context): Boolean {
        var bool: Boolean? = this.secondary as Boolean?
        if (bool == null) {
            bool = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
            this.secondary = bool
        }
        return this.secondary as Boolean
    }

    /**
     * Stores the state only when who has no entry or a cleared one; an existing live entry is left
     * in place.
     */
    fun makeActive(state: FragmentState) {
        val c = state.fragment
        val who = c.who
        val active = this.secondary as HashMap<String, FragmentState?>
        if (active.get(who) == null) {
            active.put(c.who, state)
            if (FragmentManager2.isLoggable(2)) {
                c.toString()
                return
            }
            return
        }
    }

    /**
     * The entry is set to null, not removed, and only when the map holds this very state, so the
     * key stays visible to activeFragments.
     */
    fun makeInactive(state: FragmentState) {
        val active = this.secondary as HashMap<String, FragmentState?>
        val c = state.fragment
        if (c.retaining) {
            (this.tertiaryState as FragmentStore).removeRetained(c)
        }
        if (active.get(c.who) == state && active.put(c.who, null) != null && FragmentManager2.isLoggable(2)) {
            c.toString()
        }
    }

    /**
     * Adapts both the mode and the item to the platform types before calling the callback.
     */
    fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        return (this.primary as ActionMode.Callback).onActionItemClicked(
            this.wrapperFor(mode),
            MenuItemWrapper(this.secondary as Context, item as CompatMenuItem)
        )
    }

    // Audio chunks are grouped into bursts; a gap over 1200 ms closes the previous burst.
    suspend fun onAudio(packet: Packet, state: SessionState, sink: FlowCollector<Any?>): Any? {
        val session = this.primary as OudmonSession
        val clock = this.tertiary as Function0<*>
        // Empty chunks are dropped before any timing or counting.
        if (packet.payload.size == 0) {
            return Unit
        }
        // Set only by notify branch 1, so the gap is logged once, for the first chunk after that
        // notice, and then cleared.
        val mark = state.startMark
        if (mark != null) {
            val markTime = mark.toLong()
            state.startMark = null
            val message = "Primer audio a " + ((clock.call() as Number).toLong() - markTime) +
                " ms del aviso de la gafa"
            session.log(message, "lo dicho en ese hueco no lo captura el device")
        }
        if (!state.started) {
            val now = (clock.call() as Number).toLong()
            state.start(now, sink)
        }
        session.markActive()
        val assembler = state.assembler
        val bytes = packet.payload
        val now = (clock.call() as Number).toLong()
        val mode = state.mode
        val pending = assembler.pending as AudioBurst?
        val utterance: Utterance?
        if (pending != null && now - pending.lastAt > 1200L) {
            utterance = assembler.flush(pending)
            assembler.pending = AudioBurst(now, mode, ListUtils.mutableOf(arrayOf(bytes)), now)
        } else {
            if (pending == null) {
                assembler.pending = AudioBurst(now, mode, ListUtils.mutableOf(arrayOf(bytes)), now)
            } else {
                (pending.chunks as ArrayList<ByteArray>).add(bytes)
                pending.lastAt = now
            }
            utterance = null
        }
        // Counters reset before the current chunk is counted, so the first chunk of the new burst
        // reports count 1 and its own size.
        if (utterance != null) {
            sink.emit(UtteranceEvent(utterance))
            state.chunkCount = 0
            state.byteCount = 0
            sink.emit(SessionStartEvent(state.mode, (clock.call() as Number).toLong()))
        }
        val count = ++state.chunkCount
        val total = state.byteCount + bytes.size
        state.byteCount = total
        return sink.emit(AudioChunkEvent(bytes, count, total))
    }

    /**
     * Level must be in 0..100, so a first byte of 150 is rejected; any nonzero second byte means
     * charging. Unreadable payloads are warned about and give null instead of a BatteryResult.
     */
    suspend fun onBattery(value: CharacteristicValue): Any? {
        val device = this.primary as Device
        val bytes = value.payload
        val reading: ValuePair?
        if (bytes.size != 0) {
            val level = bytes[0].toInt() and 0xff
            if (level >= 0 && level < 101) {
                val charging = bytes.size > 1 && bytes[1].toInt() != 0
                reading = ValuePair(level, charging)
            } else {
                reading = null
            }
        } else {
            reading = null
        }
        if (reading == null) {
            val message = "Bateria: payload ilegible (" + value.describe() + ", " + bytes.size + " B)"
            device.warn(message, HexDump.toHex(bytes))
            return null
        }
        val intValue = (reading.first as Number).toInt()
        val booleanValue = reading.second as Boolean
        device.info("Bateria: $intValue%", HexDump.toHex(bytes))
        return BatteryResult(intValue, booleanValue)
    }
}
