// Stand-in for Xsx glasses on the air: answers Xsx frames on service 0800 (write 0801, notify 0802) from its own state.
package com.juul.kable

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.CharacteristicRef

class SimulatedXsxGlasses(address: String, name: String) : SimulatedDevice(address, name) {
    var firmware = "1.0.0"
    var hardware = "X1"
    var protocol = "3"
    var batteryLeft = 80
    var batteryRight = 75
    var chargingRight = false
    var worn = true
    var wakePhrase = "hey glasses"
    var wakeWordEnabled = false
    /** The result code a SetParams answers: 0 accepts the setting, anything else refuses it. */
    var settingResult = 0
    var clock: List<Int>? = null
    var mtu = 240

    /** Identity (tag 6) and media counters (tag 13) that the Wi-Fi handoff reads. */
    var identity: ByteArray? = null
    var mediaCounters: ByteArray? = null

    /** What the glasses announce after a Wi-Fi info: the state of their Wi-Fi (tag 19, 0 is up) and their media address (tag 15). */
    var wifiStatus = 0
    var mediaAddress: ByteArray? = null

    /** The last Wi-Fi info and the state notices received (2 WifiTransferFileDone, 3 AiAudioDone...). */
    var wifiConfig: ByteArray? = null
    val states: MutableList<Int> = CopyOnWriteArrayList()

    /** When false the glasses take frames and answer none. */
    var answering = true

    private val service = UUID.fromString("00000800-3c17-d293-8e48-14fe2e4da212")
    private val notify = CharacteristicRef(service, UUID.fromString("00000802-3c17-d293-8e48-14fe2e4da212"))
    private var pending = ByteArray(0)

    override val services: List<UUID> = listOf(service)

    override suspend fun onWrite(characteristic: CharacteristicRef, data: ByteArray) {
        super.onWrite(characteristic, data)
        pending += data
        // A frame may come in several writes: its length field says when it is whole.
        while (pending.size >= 6) {
            val total = ((((pending[4].toInt() and 0xFF) shl 8) or (pending[5].toInt() and 0xFF)) and 0x7FFF) + 8
            if (pending.size < total) return
            val frame = pending.copyOfRange(0, total)
            pending = pending.copyOfRange(total, pending.size)
            // AA, command, sequence (2 bytes), length (2 bytes, top bit a flag), payload, CRC-16 (start FFFF) of all before it.
            val crc = ((frame[total - 2].toInt() and 0xFF) shl 8) or (frame[total - 1].toInt() and 0xFF)
            if (frame[0] != 0xAA.toByte() || crc != crc16(frame, 0, total - 2, 0xFFFF)) continue
            val command = frame[1].toInt() and 0xFF
            val sequence = ((frame[2].toInt() and 0xFF) shl 8) or (frame[3].toInt() and 0xFF)
            val payload = frame.copyOfRange(6, total - 2)
            val reply = answer(command, payload) ?: continue
            if (!answering) continue
            notify(notify, frame(command, sequence, reply), Int.MAX_VALUE)
            // After a Wi-Fi info the glasses raise their Wi-Fi and tell how it went, and where their media is.
            if (command == CONTROL && readRecords(payload).containsKey(10)) {
                val notice = mapOf(19 to byteArrayOf(wifiStatus.toByte())) + (mediaAddress?.let { mapOf(15 to it) } ?: emptyMap())
                notify(notify, frame(CONTROL, 0, records(notice.keys.toList(), notice)), Int.MAX_VALUE)
            }
        }
    }

    private fun frame(command: Int, sequence: Int, payload: ByteArray): ByteArray {
        val head = byteArrayOf(0xAA.toByte(), command.toByte(), (sequence ushr 8).toByte(), sequence.toByte(),
            (payload.size ushr 8).toByte(), payload.size.toByte()) + payload
        val crc = crc16(head, 0, head.size, 0xFFFF)
        return head + byteArrayOf((crc ushr 8).toByte(), crc.toByte())
    }

    private fun answer(command: Int, payload: ByteArray): ByteArray? = when (command) {
        SYNC_MTU -> byteArrayOf((mtu ushr 8).toByte(), mtu.toByte())
        QUERY_INFO, GET_PARAMS -> records(payload.drop(1).map { it.toInt() and 0xFF })
        SET_PARAMS -> {
            val values = readRecords(payload)
            if (settingResult == 0) values[11]?.let { wakeWordEnabled = it.firstOrNull() == 1.toByte() }
            records(listOf(2), mapOf(2 to byteArrayOf(settingResult.toByte())))
        }
        CONTROL -> {
            val values = readRecords(payload)
            values[10]?.let { wifiConfig = it }
            values[2]?.firstOrNull()?.let { states.add(it.toInt()) }
            values[1]?.let { c ->
                clock = listOf(((c[0].toInt() and 0xFF) shl 8) or (c[1].toInt() and 0xFF)) +
                    (2 until c.size).map { c[it].toInt() and 0xFF }
            }
            byteArrayOf(1, payload.getOrElse(1) { 0 }, 0)
        }
        else -> null
    }

    private fun value(tag: Int): ByteArray? = when (tag) {
        0 -> name.toByteArray()
        1 -> firmware.toByteArray()
        2 -> hardware.toByteArray()
        3 -> protocol.toByteArray()
        7 -> byteArrayOf(batteryLeft.toByte(), (batteryRight or if (chargingRight) 0x80 else 0).toByte())
        6 -> identity
        8 -> byteArrayOf(if (worn) 1 else 0)
        11 -> byteArrayOf(if (wakeWordEnabled) 1 else 0)
        13 -> mediaCounters
        28 -> byteArrayOf(0, wakePhrase.length.toByte()) + wakePhrase.toByteArray()
        else -> null
    }

    private fun records(tags: List<Int>, given: Map<Int, ByteArray> = emptyMap()): ByteArray {
        val found = tags.mapNotNull { tag -> (given[tag] ?: value(tag))?.let { tag to it } }
        var out = byteArrayOf(found.size.toByte())
        for ((tag, v) in found) out += byteArrayOf(tag.toByte(), (v.size ushr 8).toByte(), v.size.toByte()) + v
        return out
    }

    private fun readRecords(payload: ByteArray): Map<Int, ByteArray> {
        val out = HashMap<Int, ByteArray>()
        var pos = 1
        while (pos + 3 <= payload.size) {
            val length = ((payload[pos + 1].toInt() and 0xFF) shl 8) or (payload[pos + 2].toInt() and 0xFF)
            if (pos + 3 + length > payload.size) break
            out[payload[pos].toInt() and 0xFF] = payload.copyOfRange(pos + 3, pos + 3 + length)
            pos += 3 + length
        }
        return out
    }

    private companion object {
        const val SYNC_MTU = 1
        const val QUERY_INFO = 2
        const val CONTROL = 3
        const val SET_PARAMS = 4
        const val GET_PARAMS = 5
    }
}
