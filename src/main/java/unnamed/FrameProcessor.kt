/*
 * Acts as a multi-purpose flow collector whose behaviour is chosen by the integer kind. The three
 * Any? fields are cast per kind into holders, parsers, sessions, callbacks or downstream
 * collectors. emit dispatches on kind to several small stream operators, an event-handler wrapper,
 * context forwarding and two byte paths. parseFrames splits raw input with a FrameParser,
 * validates one of four header formats, logs each frame and emits the decoded object downstream.
 * handleFrame consumes decoded glasses responses, keeps transfer state in an ObjectHolder between
 * calls, and queues acknowledgement and mode tasks on the session queue.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import timber.log.Timber

class FrameProcessor : FlushFlowCollector<Any?> {
    /**
     * Selects the branch taken in emit and parseFrames; the third constructor fixes it at 9.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a different object per kind, such as a holder, a channel, a FrameParser or an
     * ExecContext, and is cast at each use.
     */
    @JvmField
    val deferred: Any?

    @JvmField
    val parser: Any?

    @JvmField
    val dispatcher: Any?

    constructor(deferred: Any?, parser: Any?, dispatcher: Any?, kind: Int) {
        this.kind = kind
        this.deferred = deferred
        this.parser = parser
        this.dispatcher = dispatcher
    }

    /**
     * Stores the same fields as the first constructor, but takes parser first; holder goes into
     * deferred and the collector into dispatcher.
     */
    constructor(parser: Any?, holder: ObjectHolder, dispatcher: FlushFlowCollector<Any?>, kind: Int) {
        this.kind = kind
        this.parser = parser
        this.deferred = holder
        this.dispatcher = dispatcher
    }

    /**
     * Builds the kind 9 variant for runInContext: parser gets contextCount(context) and dispatcher
     * wraps the given collector in a ForwardTask.
     */
    constructor(dispatcher: FlushFlowCollector<Any?>, context: ExecContext) {
        this.kind = 9
        this.deferred = context
        this.parser = contextCount(context)
        this.dispatcher = ForwardTask(dispatcher, null, 21)
    }

    /**
     * Type 2 responses merge device info and type 7 responses drive the transfer state machine.
     * Unrecognized frames are forwarded as envelopes, and recognized frames of other types produce
     * no output.
     */
    suspend fun handleFrame(fg: GlassesResponse) {
        // In this variant deferred holds the current TransferState, which is null when no transfer
        // is active, and parser holds the session.
        val transfers = deferred as ObjectHolder
        val downstream = dispatcher as FlushFlowCollector<Any?>
        val session = parser as DeviceSession2
        val link = session.link
        val queue = session.queue
        val recognized = fg.isRecognized()
        val payload = fg.payload
        if (recognized && fg.typeCode() == 2) {
            // Se combinan los valores nuevos con los que ya se conocian
            val info = payload.parseAsMap()
            val previous = link.info?.fields
            val map = previous ?: emptyMap()
            // Copying into a LinkedHashMap keeps the order of the earlier keys, and putAll lets
            // new values replace old ones for the same key; e.g. {a=1,b=2} plus {b=5,c=3} gives
            // {a=1,b=5,c=3}.
            val merged = LinkedHashMap(map)
            merged.putAll(info.fields)
            link.info = XsxInfo(merged)
            // Only the primary entry is emitted; if there is none, the merged info is stored
            // without any event.
            val entry = info.primaryEntry()
            if (entry != null) {
                val value = entry.value
                downstream.emit(InfoEvent(value.first, value.second))
            }
            return
        }
        if (fg.isRecognized() && fg.typeCode() == 7) {
            // The first payload byte selects the operation; an empty payload looks up -1, and a
            // code with no matching TransferOp is reported as an EnvelopeEvent.
            val opCode = payload.firstOrNull() ?: (-1).toByte()
            val op = TransferOp.entries.firstOrNull { it.code == opCode }
            when (op) {
                null -> downstream.emit(EnvelopeEvent("transferencia", payload.toHexString()))

                TransferOp.START -> {
                    // tipo, longitud del nombre, nombre y tamano de 4 bytes
                    var state: TransferState? = null
                    // Payloads shorter than 3 bytes leave state null, which still clears any
                    // current transfer and still gets acknowledged below.
                    if (payload.size >= 3) {
                        val type = payload[1].toInt() and 0xff
                        val nameLength = payload[2].toInt() and 0xff
                        // Example: nameLength 4 puts the name in bytes 3..6 and sets nameEnd to 7;
                        // a truncated name becomes an empty string.
                        val nameEnd = nameLength + 3
                        val name = if (payload.size >= nameEnd) payload.copyOfRange(3, nameEnd).decodeToString() else ""
                        val size: Long
                        // The size is the four big-endian bytes right after the name, so
                        // nameLength 4 needs at least 11 bytes; otherwise the size is recorded as
                        // -1.
                        if (payload.size >= nameLength + 7) {
                            var value = 0L
                            for (index in 0 until 4) {
                                value = (value shl 8) or (payload[index + nameEnd].toLong() and 0xffL)
                            }
                            size = value
                        } else {
                            size = -1L
                        }
                        // type == 2 becomes the flag that the isAudio checks below read, and the
                        // start time is taken from TransferClock when START arrives.
                        state = TransferState(type == 2, name, size, TransferClock.now().epochMillis())
                    }
                    // An audio transfer still in progress is reported as reset before the new
                    // state replaces it.
                    val current = transfers.value as TransferState?
                    if (current != null && current.isAudio) {
                        downstream.emit(AudioTransferReset)
                    }
                    transfers.value = state
                    // The START acknowledgement is queued whether or not the payload parsed.
                    queue.enqueue(WriteTask(session, byteArrayOf(1, 0, 100), "ACK start", null, 12))
                    val kindLabel = if (state != null && state.isAudio) "audio" else "fichero"
                    link.logInfo(
                        "Transferencia START tipo=$kindLabel nombre=${state?.name} tamano=${state?.declaredSize}",
                        payload.toHexString(),
                    )
                    // Only audio transfers queue this ModeTask and tell downstream when the
                    // transfer started.
                    if (state != null && state.isAudio) {
                        queue.enqueue(ModeTask(session, 4, null, 3))
                        downstream.emit(AudioStartEvent(1, state.startedAt))
                    }
                }

                TransferOp.DATA -> {
                    // DATA with no active transfer is ignored, as is a payload of 5 bytes or
                    // fewer; the chunk is everything from byte 5 on.
                    val current = transfers.value as TransferState? ?: return
                    val packets = current.packets
                    if (payload.size <= 5) return
                    val chunk = payload.copyOfRange(5, payload.size)
                    packets.add(chunk)
                    // receivedBytes is a running total; e.g. chunks of 20 and 12 bytes make 32, so
                    // the audio event carries count 2 and 32.
                    current.receivedBytes += chunk.size
                    // Only the first chunk of each transfer is logged.
                    if (packets.size == 1) {
                        link.logInfo("Primer DATA (${chunk.size} B)", chunk.toHexString())
                    }
                    if (current.isAudio) {
                        downstream.emit(AudioChunkEvent(chunk, current.packets.size, current.receivedBytes))
                    }
                }

                TransferOp.CHECK ->
                    queue.enqueue(WriteTask(session, byteArrayOf(3, 0, 0), "ACK check", null, 12))

                TransferOp.ACK -> {
                    // A missing result byte counts as 0; a non-zero result only logs a warning and
                    // changes no state.
                    val result = payload.getOrNull(2) ?: 0.toByte()
                    if (result != 0.toByte()) {
                        link.logWarning(
                            "La gafa rechazo nuestro ACK (op=${payload.getOrNull(1)}, resultado=${result.toInt()})",
                            payload.toHexString(),
                        )
                    }
                }

                TransferOp.FINISH -> {
                    // The acknowledgement and the two mode tasks are queued in this order before
                    // the state is cleared.
                    queue.enqueue(WriteTask(session, byteArrayOf(4, 0), "ACK finish", null, 12))
                    queue.enqueue(ModeTask(session, 1, null, 3))
                    queue.enqueue(ModeTask(session, 3, null, 3))
                    // The state is cleared before logging and emitting, so any DATA that arrives
                    // later finds no transfer.
                    val finished = transfers.value as TransferState?
                    transfers.value = null
                    val count = finished?.packets?.size ?: 0
                    val received = finished?.receivedBytes ?: 0
                    link.logInfo(
                        "Transferencia FINISH: $count paquetes, $received B (declarado ${finished?.declaredSize})",
                        payload.toHexString(),
                    )
                    // Audio packets are joined into one finished event, while file transfers only
                    // get the log line.
                    if (finished != null && finished.isAudio) {
                        downstream.emit(AudioTransferFinished(DeviceSession2.joinPackets(finished)))
                    }
                }

                TransferOp.CUT -> {
                    // CUT clears the state like FINISH but sends no acknowledgement and queues
                    // only one mode task; a cut audio transfer still reports its partial data
                    // through the same finished event.
                    val cut = transfers.value as TransferState?
                    transfers.value = null
                    queue.enqueue(ModeTask(session, 3, null, 3))
                    link.logInfo(
                        "Transferencia CORTADA: ${cut?.packets?.size ?: 0} paquetes, ${cut?.receivedBytes ?: 0} B",
                        payload.toHexString(),
                    )
                    if (cut == null || !cut.isAudio) return
                    downstream.emit(AudioTransferFinished(DeviceSession2.joinPackets(cut)))
                }
            }
            return
        }
        // Recognized frames of any other type fall through without output.
        if (!fg.isRecognized()) {
            downstream.emit(EnvelopeEvent(fg.label(), payload.toHexString()))
        }
    }

    /** [parseFrames] under the name that its continuation, [SuspendingReadState], resumes. */
    suspend fun process(bytes: ByteArray?) = parseFrames(bytes!!)

    /**
     * Splits one raw read into frames and validates each one according to kind; a malformed frame
     * is logged and skipped, and the rest of the read is still processed.
     */
    suspend fun parseFrames(bytes: ByteArray) {
        val downstream = dispatcher as FlushFlowCollector<Any?>
        when (kind) {
            5 -> {
                val channel = deferred as ControlChannel
                (channel.logFlow as LogSink).emit(LogEntry(LogKind.Rx, "control ${bytes.size} B", bytes.toHexString()))
                for (frame in (parser as FrameParser).split(bytes)) {
                    // cabecera AA 55, longitud, comando y payload
                    var controlFrame: ControlFrame? = null
                    // The frame needs AA 55 plus a length byte and a command byte; the length
                    // counts the command plus the payload.
                    if (frame.size >= 4 && frame[0] == 0xAA.toByte() && frame[1] == 0x55.toByte()) {
                        val length = frame[2].toInt() and 0xff
                        // Example: length 3 needs a frame of at least 6 bytes and gives command
                        // frame[3] with payload bytes 4..5; length 0 is rejected.
                        if (length >= 1 && frame.size >= length + 3) {
                            controlFrame = ControlFrame(frame[3].toInt() and 0xff, frame.copyOfRange(4, length + 3))
                        }
                    }
                    if (controlFrame == null) {
                        channel.logWarning("frame DESCARTADO (cabecera invalida)", frame.toHexString())
                        continue
                    }
                    val payload = controlFrame.payload
                    val summary = "${controlFrame.label()} payload=${payload.size} B"
                    (channel.logFlow as LogSink).emit(
                        LogEntry(LogKind.Rx, summary, if (payload.isEmpty()) null else payload.toHexString()),
                    )
                    downstream.emit(controlFrame)
                }
            }

            6 -> {
                val channel = deferred as RawChannel
                channel.logFlow.emit(LogEntry(LogKind.Rx, "raw ${bytes.size} B", bytes.toHexString()))
                for (frame in (parser as FrameParser).split(bytes)) {
                    // cabecera BC, comando, longitud y CRC en little endian
                    var checked: CheckedPacket? = null
                    if (frame.size >= 6 && (frame[0].toInt() and 0xff) == 0xBC) {
                        // The length is little-endian in bytes 2-3 and the payload starts after
                        // the 6-byte header; e.g. bytes 02 00 give payload bytes 6..7.
                        val length = (frame[2].toInt() and 0xff) or ((frame[3].toInt() and 0xff) shl 8)
                        if (frame.size >= length + 6) {
                            val payload = frame.copyOfRange(6, length + 6)
                            val crc = (frame[4].toInt() and 0xff) or ((frame[5].toInt() and 0xff) shl 8)
                            // An empty payload skips Crc16.update, so the CRC field must equal
                            // 65535 for it to count as valid.
                            var computed = 65535
                            if (payload.isNotEmpty()) {
                                computed = Crc16.update(0, payload.size, 65535, payload)
                            }
                            checked = CheckedPacket(Packet(frame[1].toInt() and 0xff, payload), crc == computed)
                        }
                    }
                    if (checked == null) {
                        channel.logWarning("frame DESCARTADO (cabecera invalida)", frame.toHexString())
                        continue
                    }
                    // A bad CRC only produces a warning; the packet is still emitted.
                    if (!checked.crcValid) {
                        channel.logWarning("CRC de entrada no cuadra (se acepta igual)", frame.toHexString())
                    }
                    val packet = checked.packet
                    val payload = packet.payload
                    val summary = "${packet.label()} payload=${payload.size} B"
                    channel.logFlow.emit(
                        LogEntry(LogKind.Rx, summary, if (payload.isEmpty()) null else payload.toHexString()),
                    )
                    downstream.emit(packet)
                }
            }

            7 -> {
                val channel = deferred as BinaryChannel
                channel.logFlow.emit(LogEntry(LogKind.Rx, "raw ${bytes.size} B", bytes.toHexString()))
                for (frame in (parser as FrameParser).split(bytes)) {
                    // cabecera AB, control, longitud y CRC en big endian; se descartan los nack
                    var binaryFrame: BinaryFrame? = null
                    if (frame.size >= 9) {
                        val start = frame[0]
                        if ((start.toInt() and 0xff) == 0xAB) {
                            val control = frame[1]
                            // Frames with control bit 0x20 set are dropped; bit 0x10 later becomes
                            // isReply.
                            if ((control.toInt() and 0x20) == 0) {
                                val total = if (frame.size < 6 || (start.toInt() and 0xff) != 0xAB) {
                                    null
                                } else {
                                    (((frame[2].toInt() and 0xff) shl 8) or (frame[3].toInt() and 0xff)) + 6
                                }
                                // total is the big-endian length plus the 6-byte header; e.g.
                                // length 5 gives total 11 and data bytes 9..10. total must reach 9
                                // so that the sequence and flag bytes exist.
                                if (total != null && total >= 9 && frame.size >= total) {
                                    val crc = ((frame[4].toInt() and 0xff) shl 8) or (frame[5].toInt() and 0xff)
                                    // Unlike the other formats, a CRC mismatch here discards the
                                    // frame instead of only warning.
                                    if (crc == Crc16.update(6, total - 6, 0, frame)) {
                                        val sequence = ((frame[6].toInt() and 0xff) shl 8) or (frame[7].toInt() and 0xff)
                                        // An unknown flag code maps to FrameFlag.None rather than
                                        // discarding the frame.
                                        val flag = FrameFlag.byCode[frame[8].toInt() and 0xff] ?: FrameFlag.None
                                        binaryFrame = BinaryFrame(
                                            sequence,
                                            flag,
                                            frame.copyOfRange(9, total),
                                            (control.toInt() and 0x10) != 0,
                                        )
                                    }
                                }
                            }
                        }
                    }
                    if (binaryFrame == null) {
                        channel.logFlow.emit(
                            LogEntry(LogKind.Error, "frame DESCARTADO (nack o CRC)", frame.toHexString()),
                        )
                        continue
                    }
                    val data = binaryFrame.data
                    val summary = "${describeFrame(binaryFrame)} flag=${binaryFrame.flag} " +
                        "reply=${binaryFrame.isReply} data=${data.size} B"
                    channel.logFlow.emit(
                        LogEntry(LogKind.Rx, summary, if (data.isEmpty()) null else data.toHexString()),
                    )
                    downstream.emit(binaryFrame)
                }
            }

            else -> {
                // In this default variant the roles swap: deferred is the FrameParser and parser
                // is the link.
                val link = parser as GlassesLink
                for (frame in (deferred as FrameParser).split(bytes)) {
                    // cabecera AA, comando, secuencia, longitud (bit alto como indicador) y CRC al final
                    var checked: CheckedResponse? = null
                    // The top bit of the length field is masked off, and total adds the 6-byte
                    // header and 2 trailing CRC bytes. Example: bytes 4-5 of 80 03 give flag true,
                    // payload bytes 6..8 and the CRC in bytes 9-10.
                    val total = if (frame.size < 6 || (frame[0].toInt() and 0xff) != 0xAA) {
                        null
                    } else {
                        ((((frame[4].toInt() and 0xff) shl 8) or (frame[5].toInt() and 0xff)) and 0x7fff) + 8
                    }
                    if (total != null && frame.size >= total) {
                        val lengthField = ((frame[4].toInt() and 0xff) shl 8) or (frame[5].toInt() and 0xff)
                        val payloadEnd = (lengthField and 0x7fff) + 6
                        val payload = frame.copyOfRange(6, payloadEnd)
                        val crc = ((frame[total - 2].toInt() and 0xff) shl 8) or (frame[total - 1].toInt() and 0xff)
                        val computed = Crc16.checksum(payloadEnd, frame)
                        checked = CheckedResponse(
                            GlassesResponse(
                                payload,
                                frame[1].toInt() and 0xff,
                                ((frame[2].toInt() and 0xff) shl 8) or (frame[3].toInt() and 0xff),
                                (lengthField and 0x8000) != 0,
                            ),
                            crc == computed,
                        )
                    }
                    if (checked == null) {
                        link.logWarning("frame DESCARTADO (cabecera invalida)", frame.toHexString())
                        continue
                    }
                    if (!checked.crcValid) {
                        link.logWarning("CRC de entrada no cuadra (se acepta igual)", frame.toHexString())
                    }
                    val response = checked.response
                    val payload = response.payload
                    // los mensajes de tipo 7 cuyo primer byte es 2 no se registran
                    if (!(response.typeCode() == 7 && payload.firstOrNull() == 2.toByte())) {
                        link.logFlow.emit(
                            LogEntry(LogKind.Rx, "${response.label()} payload=${payload.size} B", frame.toHexString()),
                        )
                    }
                    // Every accepted response goes downstream, including those left out of the
                    // log.
                    downstream.emit(response)
                }
            }
        }
    }

    /**
     * Any kind without its own case below treats the value as raw bytes for parseFrames.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancela y espera el trabajo anterior antes de lanzar uno nuevo
                val holder = deferred as ObjectHolder
                val running = holder.value as RunningJob?
                if (running != null) {
                    running.cancel(RestartCancellation())
                    // join waits for the old job to finish, so a new job does not start while the
                    // previous one is still running.
                    running.join()
                }
                val scope = parser as TaskScope
                // The new job handle is stored so that the next value can cancel it.
                holder.value = startJob(
                    scope,
                    null,
                    4,
                    TransformTask(dispatcher as suspend (Any?) -> Unit, value, scope, null, 3),
                    1,
                )
            }

            1 -> {
                // When disabled, the stored function is not called and false is stored. When
                // enabled, the function is applied to the controller snapshot and the selected
                // value, and its result is stored.
                val enabled = value as Boolean
                val model = parser as ToggleModel
                (deferred as MutableValue).setValue(
                    if (enabled) {
                        ((dispatcher as ValueSource).getValue() as (Any?, Any?) -> Any?)
                            .invoke(model.controller.snapshot(), model.selected.getValue()) as Boolean
                    } else {
                        false
                    },
                )
            }

            2 -> {
                val holder = deferred as ObjectHolder
                val operator = parser as DistinctOperator
                val key = operator.keySelector.invoke(value)
                val previous = holder.value
                // A holder still at Unset.MARKER lets the value pass; after that, a value passes
                // only if its key differs from the last passed key. For example, keys a, a, b emit
                // the first and third values.
                if (previous === Unset.MARKER || previous != key) {
                    holder.value = key
                    (dispatcher as FlushFlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                val downstream = parser as FlushFlowCollector<Any?>
                val passed = deferred as BooleanHolder
                // Values are dropped until the predicate returns false. From then on, passed stays
                // true and every later value is forwarded without calling the predicate.
                if (passed.value) {
                    downstream.emit(value)
                    return
                }
                val predicate = dispatcher as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    passed.value = true
                    downstream.emit(value)
                }
            }

            4 -> {
                val downstream = deferred as FlushFlowCollector<Any?>
                // The incoming value is ignored; each emission forwards a fresh collectSnapshot
                // result.
                val result = collectSnapshot(parser as SnapshotSource, dispatcher as (Any?) -> Any?, true, false)
                downstream.emit(result)
            }

            8 -> {
                val event = value as DeviceEvent
                val session = parser as GlassesSession
                try {
                    (deferred as EventHandler).handle(session, dispatcher as EventContext, event)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.tag("SmartGlassesService").e(e, "${session.name()}: evento $event fallido")
                }
            }

            9 -> runInContext(deferred as ExecContext, value, parser, dispatcher as ForwardTask)

            // Kind 10 expects a decoded GlassesResponse, the type that the default parseFrames
            // branch emits.
            10 -> handleFrame(value as GlassesResponse)

            else -> parseFrames(value as ByteArray)
        }
    }
}
