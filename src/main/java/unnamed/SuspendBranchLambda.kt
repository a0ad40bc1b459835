package unnamed

import androidx.compose.material.ripple.RippleNode
import java.util.Collections
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Flow collector shared by several flows. [caseIndex] selects the flow it serves;
 * [receiver] and [collector] hold the values that flow captured.
 */
class SuspendBranchLambda(
    val receiver: Any?,
    val collector: Any?,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * The argument order is swapped: the first argument becomes collector and the FlowCollector
     * becomes receiver.
     */
    constructor(collector: Any?, receiver: FlowCollector<*>, caseIndex: Int) :
        this(receiver as Any?, collector, caseIndex)

    override suspend fun emit(value: Any?) {
        // SuspendCallWrapper's kind 9 hands an Lx device's parser to kind 9, whose body below reads a control server.
        if (caseIndex == 9 && collector is StyleTransform) return emitLxReading(value)
        // Any caseIndex outside 0..24 falls through to emitPayload.
        when (caseIndex) {
            0 -> emitMatchingScan(value)
            1 -> storeKind(value)
            2 -> emitConnectionState(value)
            3 -> emitBondedFlag(value)
            4 -> emitCounter(value)
            5 -> emitGuarded(value)
            6 -> emitPredicateFlag(value)
            7 -> emitPredicateChain(value)
            8 -> updateSetFlag(value)
            9 -> handleIncomingPayload(value)
            10 -> handleBleRecord(value)
            11 -> emitPairingChange(value)
            12 -> emitKeyMatch(value)
            13 -> emitDeviceMatch(value)
            14 -> emitAdapterName(value)
            15 -> emitRippleInteraction(value)
            16 -> emitConnectionCheck(value)
            17 -> emitDistance(value)
            18 -> processAudioChunk(value as AudioChunk)
            19 -> emitConversationEvent(value)
            20 -> startIfNotStarted((value as Number).toInt())
            21 -> emitActiveCount(value)
            22 -> emitUtterance(value)
            23 -> emitProgress(value)
            24 -> emitUploadState(value)
            else -> emitPayload(value)
        }
    }

    /** Case 20: emits [StreamSignal.START] once, the first time a positive count arrives. */
    suspend fun startIfNotStarted(emittedCount: Int) {
        // Counts of zero or less are ignored.
        if (emittedCount > 0) {
            val stream = collector as BooleanHolder
            if (!stream.value) {
                // The flag is set before emitting, so START is not sent again even if this emit
                // throws.
                stream.value = true
                (receiver as FlowCollector<Any?>).emit(StreamSignal.START)
            }
        }
    }

    /** Case 18: scales each PCM16 sample to a float (÷32768) for the VAD, updates the sample timeline,
     *  and emits one [TimedAudioChunk] per detected speech segment, re-encoded as 16 kHz mono PCM16. */
    suspend fun processAudioChunk(chunk: AudioChunk) {
        val source = collector as SpeechDetector
        // Without a VAD the chunk is dropped and the timeline is not advanced, so later timestamps
        // do not count these samples.
        val engine = source.vadHolder ?: return
        val stream = engine.vad
        val pcm = chunk.samples
        // Dividing by 32768 maps the PCM16 range -32768..32767 onto [-1, 1).
        val floatSamples = FloatArray(pcm.size) { pcm[it] / 32768.0f }
        stream.acceptWaveform(floatSamples)
        val timing = source.timing
        val chunkStartMs = (source.clock.read() as Number).toLong()
        // The total is advanced before segments are drained, so it includes this chunk and the
        // offsets below count back from the end of this chunk.
        timing.totalSamples += pcm.size.toLong()
        timing.lastTimestampMs = chunkStartMs
        // The whole queue is drained before any downstream emit can suspend, so no segment stays
        // queued into the next chunk.
        val segments = buildList {
            while (!stream.empty()) {
                val segment = stream.front()
                add(VadSegment(segment.start, segment.samples))
                stream.pop()
            }
        }
        val downstream = receiver as FlowCollector<Any?>
        for (vadSegment in segments) {
            val startIndex = vadSegment.start
            val segmentSamples = vadSegment.samples
            val endIndex = startIndex + segmentSamples.size
            val pcmShorts = ShortArray(segmentSamples.size) { i ->
                (segmentSamples[i] * 32768.0f).coerceIn(-32768.0f, 32767.0f).toInt().toShort()
            }
            // Segments are always tagged 16000 Hz mono, the same rate the timestamp arithmetic
            // below assumes.
            val segPcm = AudioChunk(pcmShorts, 16000, 1)
            // Timestamp of the segment end, counted back from the latest chunk's timestamp.
            val segmentEndMs = timing.lastTimestampMs - (timing.totalSamples - endIndex) * 1000L / 16000L
            downstream.emit(TimedAudioChunk(segPcm, segmentEndMs))
        }
    }

    /** Case 0: forwards a scan result when no filters are set, or when a filter has no criteria
     *  or all of its criteria match. */
    @OptIn(ExperimentalUuidApi::class)
    private suspend fun emitMatchingScan(value: Any?) {
        val config = (collector as ScanSession).config as ScanConfig
        val device = value as DiscoveredDevice
        // With no filters every scan result is forwarded.
        if (config.filters.isNotEmpty()) {
            val filters = config.filters
            val serviceUuids = device.serviceUuids()
            val scanResult = device.scanResult
            val deviceName = scanResult.scanRecord?.deviceName
            scanResult.device.address
            device.payload()
            scanResult.scanRecord?.serviceData?.mapKeys { it.key.uuid.toKotlinUuid() }
            // A filter with no criteria matches any device.
            val anyFilterMatches = filters.any { filter ->
                filter.criteria.isEmpty() || filter.criteria.all { criterion ->
                    when (criterion) {
                        is NameCriterion ->
                            deviceName != null && TextMatching.matches(deviceName, criterion.name, false)
                        is ServiceCriterion -> serviceUuids.contains(criterion.uuid)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            if (!anyFilterMatches) return
        }
        (receiver as FlowCollector<Any?>).emit(value)
    }

    /** Case 1: records an active link state under the captured device id. */
    private suspend fun storeKind(value: Any?) {
        val state = value as ConnectionLinkState
        // Other states are ignored and an existing entry is not removed.
        if (state is ActiveLinkState) {
            (receiver as ConnectionRegistry).states[DeviceAddress(collector as String)] = state
        }
    }

    /** Case 2: maps a link event to a single-entry map for the active device when the link is
     *  established or disconnected, else to an empty map. */
    private suspend fun emitConnectionState(value: Any?) {
        val event = value as LinkEvent
        val deviceKey = (collector as ConnectionRegistry).activeDeviceId
        val result: Map<DeviceAddress, LinkSnapshot> =
            if (deviceKey != null && (event.kind == EstablishedKind || event.kind == DisconnectedKind)) {
                Collections.singletonMap(DeviceAddress(deviceKey), LinkSnapshot(event.state, event.connections))
            } else {
                emptyMap()
            }
        (receiver as FlowCollector<Any?>).emit(result)
    }

    /** Case 3: emits whether the captured device is connected. */
    private suspend fun emitBondedFlag(value: Any?) {
        val account =
            ((value as Map<*, *>)[(collector as DeviceHandle).id] as DeviceStatus?)?.state == ConnectionState.CONNECTED
        (receiver as FlowCollector<Any?>).emit(account)
    }

    /** Case 4: skips the first value, forwards the rest. */
    private suspend fun emitCounter(value: Any?) {
        val counter = collector as IntHolder
        // The counter stops at 1, so it is incremented only once and only the first value is
        // dropped.
        if (counter.value >= 1) {
            (receiver as FlowCollector<Any?>).emit(value)
        } else {
            counter.value++
        }
    }

    /** Case 5: forwards values while the condition holds; aborts the flow on the first that fails. */
    private suspend fun emitGuarded(value: Any?) {
        val condition = collector as ValueCondition
        if (!(condition.invoke(value) as Boolean)) {
            // The failing value is not forwarded. The exception carries this collector instance.
            throw CancellationException2(this)
        }
        (receiver as FlowCollector<Any?>).emit(value)
    }

    /** Case 6: stores the first value that passes the predicate, then aborts the flow. */
    private suspend fun emitPredicateFlag(value: Any?) {
        val predicate = receiver as SuspendCallback
        if (predicate.invoke(value) as Boolean) {
            (collector as ObjectHolder).value = value
            // The flow is aborted by throwing, not by returning. The value is stored first so it
            // survives the abort.
            throw CancellationException2(this)
        }
    }

    /** Case 7: runs the action on each value, then forwards it. */
    private suspend fun emitPredicateChain(value: Any?) {
        (collector as SuspendCallback).invoke(value)
        (receiver as FlowCollector<Any?>).emit(value)
    }

    /** Case 8: tracks focus interactions and updates the node's focused flag when it changes. */
    private suspend fun updateSetFlag(value: Any?) {
        val interactions = receiver as ArrayList<Any?>
        when (val interaction = value as UiInteraction) {
            is FocusGained -> interactions.add(interaction)
            is FocusLost -> interactions.remove(interaction.focus)
            else -> Unit
        }
        // The node is focused while any focus interaction is still open.
        val focused = interactions.isNotEmpty()
        val node = collector as FocusIndicatorNode
        // The node is refreshed only on a change, not on every interaction.
        if (focused != node.focused) {
            node.focused = focused
            node.refreshFocus()
        }
    }

    /** Case 9: hands known message types to the control server and forwards its reply, if any. */
    private suspend fun handleIncomingPayload(value: Any?) {
        val target = receiver as FlowCollector<Any?>
        val message = value as BleMessage
        val server = collector as ControlServer
        val payload = message.payload
        val emitted: Any? = when (message.type()) {
            MessageType.READ_CONFIG, MessageType.WRITE_CONFIG -> server.handleConfig(message)
            MessageType.SESSION_START -> {
                // A payload under 4 bytes clears the id instead of keeping the previous one. For
                // example, bytes 00 00 01 02 read as 258.
                server.sessionId = if (payload.size < 4) null else payload.intFrom()
                server.handleSession(message)
            }
            MessageType.SESSION_SYNC -> {
                server.sequenceId = if (payload.size < 4) null else payload.intFrom()
                server.handleSession(message)
            }
            else -> null
        }
        if (emitted != null) target.emit(emitted)
    }

    /** Case 9 for an Lx device: a storage reading goes to the parser's onStorage, any other to onBattery; a result is forwarded. */
    private suspend fun emitLxReading(value: Any?) {
        val reading = value as CharacteristicValue
        val parser = collector as StyleTransform
        val event = if (reading.label == CharacteristicValue.STORAGE) parser.onStorage(reading) else parser.onBattery(reading)
        if (event != null) (receiver as FlowCollector<Any?>).emit(event)
    }

    /** Case 10: decodes a peer message (14-byte peer id, then two ints at offsets 14 and 18),
     *  updates the link role and forwards the decoded event. */
    private suspend fun handleBleRecord(value: Any?) {
        val gatt = collector as LinkRoleState
        // The role is read before it is reassigned below, so accepted or requested reflects the
        // role held when the message arrived.
        val peripheralRoleHeld = gatt.role == 3
        val target = receiver as FlowCollector<Any?>
        val result: Any? = (value as BleMessage).let { message ->
            if (message.payload.size >= 14) {
                val peerId = PacketCodec.readPeerId(message.payload.copyOfRange(0, 14))
                if (peerId != null) {
                    // 22 bytes cover the 14-byte id plus two 4-byte ints.
                    val hasInts = message.payload.size >= 22
                    when (message.type()) {
                        MessageType.PEER_PRESENT -> PeerPresent(peerId)
                        MessageType.PEER_TRANSFER -> {
                            if (hasInts) {
                                val from = PacketCodec.readInt(14, message.payload)
                                val to = PacketCodec.readInt(18, message.payload)
                                // The int at offset 18 is passed before the int at offset 14.
                                PeerTransfer(peerId, to, from)
                            } else null
                        }
                        MessageType.PEER_CONNECT -> {
                            if (!hasInts) {
                                null
                            } else {
                                // A connect uses only the int at offset 18.
                                val to = PacketCodec.readInt(18, message.payload)
                                if (peripheralRoleHeld) {
                                    PeerConnectAccepted(peerId, to)
                                } else {
                                    PeerConnectRequested(peerId, to)
                                }
                            }
                        }
                        else -> null
                    }
                } else null
            } else null
        }
        // Role after each event: present or accepted gives 2, requested gives 3, transfer gives 1.
        gatt.role = when (result) {
            is PeerPresent, is PeerConnectAccepted -> 2
            is PeerConnectRequested -> 3
            is PeerTransfer -> 1
            // When nothing was decoded (short payload, unreadable id, unknown type or missing
            // ints), the role is kept and nothing is emitted.
            null -> gatt.role
            else -> throw NoWhenBranchMatchedException()
        }
        if (result != null) target.emit(result)
    }

    /** Case 11: shifts press positions by the captured origin and rewrites releases and cancels
     *  to refer to the shifted press. */
    private suspend fun emitPairingChange(value: Any?) {
        val pressOrigin = collector as PressOrigin
        val map = pressOrigin.pressMap
        val emitted: Any? = when (val incoming = value as UiInteraction) {
            is PressStarted -> {
                val added = PressStarted(PackedOffset.relativeTo(incoming.position, pressOrigin.origin))
                // The map is keyed by the original press, so a later release or cancel that refers
                // to it finds the shifted press. One with no entry is forwarded unchanged.
                map[incoming] = added
                added
            }
            is PressCancelled -> (map.remove(incoming.press) as PressStarted?)?.let { PressCancelled(it) } ?: incoming
            is PressReleased -> (map.remove(incoming.press) as PressStarted?)?.let { PressReleased(it) } ?: incoming
            else -> incoming
        }
        (receiver as FlowCollector<Any?>).emit(emitted)
    }

    /** Case 12: forwards events whose key matches the captured key (exactly for a scoped key,
     *  else by kind and id). */
    private suspend fun emitKeyMatch(value: Any?) {
        val event = (value as KeyedEvent).key
        // A scoped key must be equal in full. Other keys need only the same kind and id.
        val matched = when (val queue = collector as EventKey) {
            is ScopedEventKey -> event == queue
            else -> (event.kind() == queue.kind()) && (event.id() == queue.id())
        }
        if (matched) (receiver as FlowCollector<Any?>).emit(value)
    }

    /** Case 13: forwards a device unless it is already in the listed devices. */
    private suspend fun emitDeviceMatch(value: Any?) {
        val pendingDisconnect = (value as DeviceRef).id
        val supervisor = collector as DeviceListViewModel
        val devices = (supervisor.state.value as PairingUiState).devices
        // A device already in the list is not emitted again.
        if (devices.any { it.id == pendingDisconnect }) return
        (receiver as FlowCollector<Any?>).emit(value)
    }

    /** Case 14: emits the reader's value, or null when reading it throws. */
    private suspend fun emitAdapterName(value: Any?) {
        val adapterName: Any? = try {
            (collector as AdapterNameReader).read()
        } catch (e: Exception) {
            null
        }
        (receiver as FlowCollector<Any?>).emit(adapterName)
    }

    /** Case 15: hands presses to the ripple node and animates the highlight for hover,
     *  focus and drag interactions. */
    private suspend fun emitRippleInteraction(value: Any?) {
        val interaction = value as UiInteraction
        val rippleNode = receiver as RippleNode
        // Presses are handed to the node and never reach the highlight logic below.
        if (interaction is PressEvent) {
            if (rippleNode.B) {
                rippleNode.O0(interaction)
            } else {
                rippleNode.C.a(interaction)
            }
            return
        }
        val coroutineScope = collector as CoroutineScope
        var ripple = rippleNode.y
        // The highlight is created lazily on the first non-press interaction, starting at alpha 0.
        if (ripple == null) {
            val bounded = rippleNode.v
            val alphaSource = rippleNode.x
            ripple = RippleHighlight()
            ripple.bounded = bounded
            ripple.alphaSource = alphaSource
            ripple.alphaAnimatable = AnimatableFactory.create(0.0f)
            ripple.activeInteractions = ArrayList<Any?>()
            DrawInvalidation.invalidate(rippleNode)
            rippleNode.y = ripple
        }
        val interactions = ripple.activeInteractions as ArrayList<Any?>
        val hovered = interaction is HoverEnter
        when (interaction) {
            is HoverEnter -> interactions.add(interaction)
            is HoverExit -> interactions.remove(interaction.enter)
            is FocusGained -> interactions.add(interaction)
            is FocusLost -> interactions.remove(interaction.focus)
            is DragStarted -> interactions.add(interaction)
            is DragStopped -> interactions.remove(interaction.start)
            is DragCancelled -> interactions.remove(interaction.start)
            else -> return
        }
        // The most recently added interaction that is still open decides the highlight.
        val currentInteraction = CollectionLookups.lastEntry(interactions) as UiInteraction?
        if ((ripple.current as UiInteraction?) != currentInteraction) {
            if (currentInteraction != null) {
                (ripple.alphaSource as androidx.compose.material3.a).b()
                // The target alpha is chosen from the incoming event, not from currentInteraction.
                val targetAlpha = when {
                    hovered -> 0.08f
                    interaction is FocusGained -> 0.1f
                    interaction is DragStarted -> 0.16f
                    else -> 0f
                }
                val animSpec = when (currentInteraction) {
                    is HoverEnter -> HighlightSpecs.standard
                    is FocusGained -> TweenSpecification(45, 0, Easings.linear)
                    is DragStarted -> TweenSpecification(45, 0, Easings.linear)
                    else -> HighlightSpecs.standard
                }
                coroutineScope.launch(block = HighlightAnimation(ripple, targetAlpha, animSpec, null, 2))
            } else {
                // The fade-out spec follows the interaction being left, so leaving a drag fades
                // over 150 ms.
                val animSpec = when (ripple.current as UiInteraction?) {
                    is HoverEnter -> HighlightSpecs.standard
                    is FocusGained -> HighlightSpecs.standard
                    is DragStarted -> TweenSpecification(150, 0, Easings.linear)
                    else -> HighlightSpecs.standard
                }
                coroutineScope.launch(block = HighlightFade(ripple, animSpec, null, 12))
            }
            ripple.current = currentInteraction
        }
    }

    /** Case 16: forwards a device for reconnection when auto-connect is on, it is neither being
     *  reconnected nor pending, it is disconnected or failed, and its backoff time has passed. */
    private suspend fun emitConnectionCheck(value: Any?) {
        val connectingDevice = (value as DeviceRef).id
        val manager = (collector as ReconnectSupervisor).manager
        val backoff = manager.backoff
        val isActive = manager.preferences.isAutoConnect(connectingDevice)
        val currentState = manager.tracker.stateOf(connectingDevice)
        val isPending = (manager.pendingConnects.value as Set<*>).contains(connectingDevice)
        // Every condition must hold: auto-connect on, not already in backoff, not pending, and
        // disconnected or in error.
        if (isActive) {
            if (!backoff.inProgress.contains(connectingDevice) && !isPending &&
                (currentState == ConnectionState.DISCONNECTED || currentState == ConnectionState.ERROR)
            ) {
                val now = (Clocks.elapsedMillis.read() as Number).toLong()
                // A missing entry means no backoff, and any time is at or after Long.MIN_VALUE.
                val blockedUntil = backoff.nextAttemptAt[connectingDevice] as Long?
                if (now >= (blockedUntil ?: Long.MIN_VALUE)) {
                    (receiver as FlowCollector<Any?>).emit(value)
                }
            }
        }
    }

    /** Case 17: animates to the new offset when both offsets are specified and their y differs;
     *  otherwise snaps to it. */
    private suspend fun emitDistance(value: Any?) {
        val distance = value as PackedOffset
        val packedDistance = distance.packed
        val target = receiver as OffsetAnimator
        // 0x7FC000007FC00000 marks an unspecified offset.
        if (((target.targetValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (packedDistance and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            java.lang.Float.intBitsToFloat(((target.targetValue() as PackedOffset).packed and 0xffffffffL).toInt()) !=
            java.lang.Float.intBitsToFloat((packedDistance and 0xffffffffL).toInt())
        ) {
            (collector as CoroutineScope).launch(block = AnimateOffset(target, packedDistance, null, 1))
        } else {
            target.snapTo(distance)
        }
    }

    /** Case 19: runs the reply's command (unless unknown) and reads the reply on the glasses
     *  when any are connected. */
    private suspend fun emitConversationEvent(value: Any?) {
        val turn = value as AssistantReply
        val session = receiver as GlassesReplyTarget
        val turnId = turn.turn
        val intent = turn.content.command
        // With no command nothing is run, but the reply text is still read below.
        if (intent != null) {
            val tracker = collector as TurnTracker
            when (intent) {
                // An unknown command is only logged. The tracker is not updated.
                ChatModel.UNKNOWN -> {
                    val log = Timber.a
                    log.tag("SmartGlassesService")
                    log.warn("Comando desconocido en el turno " + turnId + ": no se ejecuta")
                }
                else -> {
                    // The turn is marked running before the command coroutine is launched.
                    tracker.update(turn.requestId, turnId, TurnStatus.Running)
                    session.scope.launch(block = ExecuteCommand(session, intent, tracker, turn, null))
                }
            }
        }
        // The command runs whether or not any glasses are connected. Only the speech depends on a
        // connection.
        if (session.connectedGlasses.isEmpty()) {
            val log = Timber.a
            log.tag("SmartGlassesService")
            log.debug("Respuesta nueva del Cerebro sin gafas conectadas: no se lee")
        } else {
            session.speaker().speak(turn.content.text)
        }
    }

    /** Case 21: counts open presses and updates the node's pressed flag when it changes. */
    private suspend fun emitActiveCount(value: Any?) {
        val session = value as UiInteraction
        val counter = receiver as IntHolder
        when (session) {
            is PressStarted -> counter.value++
            is PressReleased, is PressCancelled -> counter.value--
            else -> Unit
        }
        // The node is pressed while at least one press is open.
        val active = counter.value > 0
        val navigationRail = collector as PressIndicatorNode
        // The node is invalidated only when the flag actually changes.
        if (navigationRail.pressed != active) {
            navigationRail.pressed = active
            NodeUpdates.invalidate(navigationRail)
        }
    }

    /** Case 22: registers a callback for the utterance under the captured id. */
    private suspend fun emitUtterance(value: Any?) {
        val utterance = value as Utterance
        (receiver as UtteranceRegistry).register(collector as String, UtteranceEndCallback(10, utterance))
    }

    /** Case 23: reports progress as a fraction (total at least 1), stores a failure, or reports 1 on completion. */
    private suspend fun emitProgress(value: Any?) {
        val callback = receiver as (Any?) -> Any?
        when (val progress = value as TransferProgress) {
            is TransferProgressUpdate -> callback.invoke(progress.done / progress.total.coerceAtLeast(1L))
            is ProgressFailure -> (collector as ObjectHolder).value = progress.error
            ProgressComplete -> callback.invoke(1f)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Case 24: reports upload progress to the callback and stores failed or cancelled states. */
    private suspend fun emitUploadState(value: Any?) {
        val callback = receiver as suspend (Any?, Long) -> Any?
        when (val state = value as UploadState) {
            is UploadStarted -> callback(state.name, 0L)
            is UploadByteProgress -> callback(state.name, state.bytes)
            is UploadFailed, is UploadCancelled -> (collector as ObjectHolder).value = state
            // Idle produces no callback and stores nothing.
            UploadIdle -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Default case: passes the payload and the captured target to the handler. */
    private suspend fun emitPayload(value: Any?) {
        val payload = value as Payload
        (receiver as PayloadHandler).handle(collector as PayloadTarget, payload)
    }

    /** Big-endian 32-bit int from the first 4 bytes. */
    private fun ByteArray.intFrom(): Int =
        (this[0].toInt() and 0xff shl 24) or
            (this[1].toInt() and 0xff shl 16) or
            (this[2].toInt() and 0xff shl 8) or
            (this[3].toInt() and 0xff)
}
