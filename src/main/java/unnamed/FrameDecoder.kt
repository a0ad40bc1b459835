/*
 * Decodes incoming BLE frames by their numeric type and emits higher-level events to sink. Type
 * 587 frames carry recording packets. parseRecord splits a 32-byte header from the payload, and a
 * start status zeroes the shared frame and byte counters and emits a CountEvent. processPacket
 * then collects audio chunks in assemblyState.pending across frames until an end status yields an
 * assembled utterance. Types 637, 1574 and 515 become photo, error and flag events, and any other
 * type is forwarded as a hex debug event. Frames too short to parse, or with an unknown record
 * status, emit nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CutEvent as AckEvent
import unnamed.RawEvent as DebugEvent
import unnamed.Timestamp as DeviceDateTime
import unnamed.AudioEvent as GoOnEvent
import unnamed.LayoutPreference as Provider2
import unnamed.SmaBleFrame as BleFrame

class FrameDecoder(
   val frameCount: Counter,
   val byteTotal: Counter,
   val sink: FlowCollector<Any?>,
   val sessionState: RecorderState,
   val assemblyState: RecorderState,
) : FlowCollector<BleFrame> {

   override suspend fun emit(frame: BleFrame) {
      val data = frame.data
      val type = frame.type
      when (type) {
         587 -> {
            val record = parseRecord(data) ?: return
            // Counters are zeroed here before processPacket increments them, so the first packet
            // of a session reports a frame count of 1. For ordinals 8 and 9 the acknowledgement
            // goes out before processPacket discards any pending assembly.
            when (record.status.ordinal) {
               0 -> {
                  frameCount.value = 0
                  byteTotal.value = 0
                  sink.emit(
                     CountEvent(
                        record.mode.label,
                        TimeUtils.toEpochMillis(record.startedAt, sessionState.value as ZoneInfo)
                     )
                  )
               }
               8, 9 -> {
                  sink.emit(AckEvent)
               }
               else -> {}
            }
            processPacket(record)
         }
         637 -> {
            val t = parseClock(data)
            // Only the id from bytes 0..1 is used, and frames under 14 bytes emit nothing.
            t?.id?.let { sink.emit(PhotoEvent(EventKind.Photo, it)) }
         }
         1574 -> {
            val q = parseStatus(data)
            if (q != null) {
               // Unknown type bytes fall back to lowercase hex, e.g. 0x0C gives "tipo 0xc".
               val label = when (q.type) {
                  0x0B -> "VOZ"
                  0x0A -> "RECORD_AUDIO"
                  0x01 -> "FOTO"
                  0x02 -> "VIDEO"
                  0x03 -> "VISION"
                  0x04 -> "EXPORT"
                  0x05 -> "OTA"
                  0x06 -> "UBOOT_OTA"
                  0x07 -> "PREVIEW"
                  0x08 -> "CLEAR_SD"
                  else -> {
                     "tipo 0x" + q.type.toString(16)
                  }
               }
               val code = when (q.status) {
                  0x01 -> "ocupado haciendo foto"
                  0x02 -> "ocupado grabando"
                  0x03 -> "ocupado en vision"
                  0x04 -> "ocupado exportando"
                  0x05 -> "ocupado en OTA"
                  0x06 -> "ocupado en OTA de uboot"
                  0x07 -> "ocupado en preview"
                  0x11 -> "memoria baja"
                  0x12 -> "operacion fallida"
                  0x14 -> "timeout"
                  0x15 -> "cargando, no opera"
                  0x16 -> "grabacion demasiado corta"
                  0x20 -> "otro error"
                  else -> {
                     "codigo 0x" + q.status.toString(16)
                  }
               }
               // Example: type 0x01, status 0x14 and sub 0 give "FOTO: timeout (sub=0)", with the
               // raw status byte kept as the error code.
               sink.emit(ErrorEvent(q.status, "$label: $code (sub=${q.sub})"))
            }
         }
         515 -> {
            val h = parseFlag(data)
            if (h != null) {
               sink.emit(FlagEvent(h.code, h.state))
            }
         }
         else -> {
            // Any other frame type is passed through undecoded, with its payload hex-encoded.
            sink.emit(
               DebugEvent(
                  summary = "${describeFrame(frame)} flag=${frame.flag}",
                  hex = HexUtil.encodeHex(data)
               )
            )
         }
      }
   }

   // Header is 32 bytes; bytes 6..7 hold the little-endian payload length
   private fun parseRecord(data: ByteArray): RecordPacket? {
      if (data.size < 32) return null
      // Example: bytes 6 and 7 of 0x10 and 0x01 give length 272, so the frame needs at least 304
      // bytes or null is returned.
      val length = (data[6].toInt() and 0xff) or ((data[7].toInt() and 0xff) shl 8)
      val end = length + 32
      if (data.size < end) return null
      // An unrecognised status byte drops the packet, while an unknown mode byte becomes
      // RecordMode.Unknown.
      val status = RecordPacketStatus.byCode[data[8].toInt() and 0xff] ?: return null
      val startedAt = DeviceDateTime(
         (data[0].toInt() and 0xff) + 2000,
         data[1].toInt() and 0xff,
         data[2].toInt() and 0xff,
         data[3].toInt() and 0xff,
         data[4].toInt() and 0xff,
         data[5].toInt() and 0xff
      )
      val mode = RecordMode.byCode[data[9].toInt() and 0xff] ?: RecordMode.Unknown
      val byte10 = data[10].toInt() and 0xff
      val byte11 = data[11].toInt() and 0xff
      // Header bytes 12..31 are not read, and the payload is copied out of the frame.
      val payload = data.copyOfRange(32, end)
      return RecordPacket(startedAt, status, mode, byte10, byte11, payload)
   }

   private fun parseClock(data: ByteArray): ClockInfo? {
      if (data.size < 14) return null
      val id = ByteReader.readU16(0, data)
      val value2 = ByteReader.readU16(2, data)
      val value4 = ByteReader.readU32(4, data)
      val value8 = ByteReader.readU32(8, data)
      val value12 = ByteReader.readU16(12, data)
      // Argument order differs from byte order: the field at offset 12 is passed third.
      return ClockInfo(id, value2, value12, value4, value8)
   }

   private fun parseStatus(data: ByteArray): StatusReport? {
      if (data.size < 3) return null
      return StatusReport(
         data[0].toInt() and 0xff,
         data[1].toInt() and 0xff,
         data[2].toInt() and 0xff
      )
   }

   private fun parseFlag(data: ByteArray): FlagReport? {
      if (data.size < 6) return null
      val value = ByteUtils2.readInt32(0, data) ?: return null
      val code = data[4].toInt() and 0xff
      // Only a byte of exactly 1 means true. A null from readInt32 drops the whole report.
      val state = (data[5].toInt() and 0xff) == 1
      return FlagReport(code, state, value)
   }

   /** processPacket under the name that its continuation (PacketContinuation) resumes. */
   suspend fun decode(packet: RecordPacket) = processPacket(packet)

   private suspend fun processPacket(j: RecordPacket) {
      frameCount.value++
      byteTotal.value += j.audio.size

      val b = j.audio
      // assemblyState.pending carries one assembler across frames. Ordinal 0 replaces it, and 1
      // appends when one exists and otherwise drops the chunk. Ordinal 2 appends the last chunk
      // and finishes the assembly, and 8 or 9 discard it.
      val completed: Utterance? = when (j.status.ordinal) {
         0 -> {
            assemblyState.pending = AudioBlockAssembler(
               j.startedAt,
               j.mode,
               arrayListOf(b)
            )
            null
         }
         1 -> {
            (assemblyState.pending as AudioBlockAssembler?)?.chunks?.add(b)
            null
         }
         2 -> {
            val r = assemblyState.pending as AudioBlockAssembler?
            if (r != null) {
               r.chunks.add(b)
               assemblyState.pending = null
               val list = r.chunks.toList()
               // Detect the block layout from the first byte of each group
               val variante = BlockLayout.candidates.firstOrNull { layout ->
                  val grupos = blockGroups(list, layout)
                  // A layout is accepted when it yields at least four non-empty groups that all
                  // start with the same byte, and that byte shifted right by 3 equals 10 or 23;
                  // e.g. 0x50 gives 10 and 0xB8 gives 23, so both pass. If no candidate passes,
                  // the source's preferred layout is used, then FixedBlocks.
                  grupos.size >= 4 && grupos.all { g -> g.isNotEmpty() && g[0] == grupos[0][0] } && ((grupos[0][0].toInt() and 0xFF) ushr 3).let { t -> t == 10 || t == 23 }
               } ?: (assemblyState.source as Provider2).preferredLayout() as BlockLayout? ?: BlockLayout.FixedBlocks
               Utterance(
                  startedAt = TimeUtils.toEpochMillis(r.startedAt, assemblyState.value as ZoneInfo),
                  mode = r.mode.label,
                  source = ChunkGroups(blockGroups(list, variante)),
                  raw = list
               )
            } else null
         }
         8, 9 -> {
            assemblyState.pending = null
            null
         }
         else -> null
      }
      // Without a completed utterance, only GoOn packets emit a streaming event, carrying the
      // chunk and the running totals.
      if (completed != null) {
         sink.emit(BlockEvent(completed))
      } else if (j.status == RecordPacketStatus.GoOn) {
         sink.emit(GoOnEvent(b, frameCount.value, byteTotal.value))
      }
   }
}
