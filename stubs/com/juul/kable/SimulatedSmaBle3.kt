// Stand-in for a SmaBle3 device on the air: answers SmaBle3 frames on the UART service 6e400001 (write 0002, notify 0003) from its own state.
package com.juul.kable

import java.time.LocalDateTime
import java.util.UUID
import unnamed.CharacteristicRef

class SimulatedSmaBle3(address: String, name: String) : SimulatedDevice(address, name) {
    /** The id the device gives itself in its IDENTITY reply. */
    var deviceId = 0x5A000001
    var platform = "SMA"
    var prototype = "G3"
    var firmware = "3.2.1"
    var keyCodes = listOf(1, 2)

    /** Whether the phone acknowledged the IDENTITY UPDATE, and the id it opened the session with. */
    var identityAcknowledged = false
    var sessionId: Int? = null

    /** The AI command codes received (photo, video start, video stop), and whether they get a reply. */
    val aiCommands = mutableListOf<Int>()
    var answering = true

    /** The battery POWER reports: level and whether it charges. */
    var battery = 90
    var charging = false

    /** The wake word flag of the last SG_KEYWORD_AWAKE. */
    var keywordAwake: Boolean? = null

    /**
     * Its Wi-Fi access point, raised and closed by IPC_STATE (state byte 2 raises, 1 closes): the network,
     * where its media server answers, whether it cannot come up, and the IPC states received.
     */
    var wifiSsid = "SMA-G3-AP"
    var wifiPassword = "sma12345"
    var mediaHost = "192.168.100.1"
    var mediaPort = 80
    var wifiFails = false
    val ipcStates = mutableListOf<Int>()

    private val service = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    private val notify = CharacteristicRef(service, UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"))
    private var pending = ByteArray(0)

    override val services: List<UUID> = listOf(service)

    override suspend fun onWrite(characteristic: CharacteristicRef, data: ByteArray) {
        super.onWrite(characteristic, data)
        // Writes may come from several coroutines at once: one frame is taken and answered at a time.
        synchronized(this) {
            pending += data
            while (pending.size >= 9) {
                val total = (((pending[2].toInt() and 0xFF) shl 8) or (pending[3].toInt() and 0xFF)) + 6
                if (pending.size < total) return
                val frame = pending.copyOfRange(0, total)
                pending = pending.copyOfRange(total, pending.size)
                // AB, control (0x10 an ack), length of key, action and payload (2 bytes), CRC-16 (start 0) of those, key (2 bytes), action, payload.
                val crc = ((frame[4].toInt() and 0xFF) shl 8) or (frame[5].toInt() and 0xFF)
                if (frame[0] != 0xAB.toByte() || crc != crc16(frame, 6, total, 0)) continue
                val key = ((frame[6].toInt() and 0xFF) shl 8) or (frame[7].toInt() and 0xFF)
                answer(key, (frame[1].toInt() and 0x10) != 0, frame.copyOfRange(9, total))
            }
        }
    }

    private fun answer(key: Int, isAck: Boolean, payload: ByteArray) {
        when (key) {
            IDENTITY -> if (isAck) {
                identityAcknowledged = true
            } else {
                send(IDENTITY, CREATE, int32(deviceId), true)
                val keys = keyCodes.flatMap { listOf((it ushr 8).toByte(), it.toByte()) }.toByteArray()
                val fields = listOf(keys) + listOf(name, address, platform, prototype, firmware).map { it.toByteArray() }
                val info = fields.fold(byteArrayOf(0) + int32(keyCodes.size)) { out, f -> out + f.size.toByte() + f }
                send(IDENTITY, UPDATE, info, false)
            }
            SESSION -> {
                sessionId = payload.take(4).fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xFF) }
                send(SESSION, CREATE, byteArrayOf(0), true)
            }
            KEYWORD_AWAKE -> if (answering) {
                keywordAwake = payload[0].toInt() == 1
                send(KEYWORD_AWAKE, UPDATE, byteArrayOf(0), true)
            }
            IPC_STATE -> if (payload[2].toInt().also { ipcStates += it } == 2) {
                // The report: state (2 HTTP ready, 128 failed), SSID, password and IP each after its length, port.
                val fields = listOf(wifiSsid, wifiPassword, mediaHost).fold(byteArrayOf(if (wifiFails) 128.toByte() else 2)) { out, f ->
                    out + f.length.toByte() + f.toByteArray()
                }
                send(WIFI_AP, UPDATE, fields + byteArrayOf((mediaPort ushr 8).toByte(), mediaPort.toByte()), false)
            }
            POWER -> if (answering) send(POWER, UPDATE, int32(0) + byteArrayOf(battery.toByte(), if (charging) 1 else 0), true)
            AI_COMMAND -> if (answering) {
                aiCommands += payload[0].toInt() and 0xFF
                send(AI_COMMAND, UPDATE, byteArrayOf(0), true)
            }
        }
    }

    /**
     * The user speaks to the glasses for [millis]: their microphone's record frames carry the voice as 20 ms Opus
     * frames (TOC 0xB8), one 5-byte frame in each 40-byte block (its length at byte 2), ten blocks a record. The
     * first record opens the utterance (status 0), the last closes it (2), those between go on (1); each starts with
     * the 32-byte header: the date, the audio's length (2 bytes, little endian), the status and the voice mode (0x0B).
     */
    fun hear(millis: Int) {
        val count = maxOf(millis / 20, 2)
        val records = (0 until count).chunked(minOf(10, count - 1))
        val now = LocalDateTime.now()
        records.forEachIndexed { index, blocks ->
            val header = ByteArray(32)
            listOf(now.year % 100, now.monthValue, now.dayOfMonth, now.hour, now.minute, now.second).forEachIndexed { i, v -> header[i] = v.toByte() }
            header[6] = (blocks.size * 40).toByte()
            header[7] = ((blocks.size * 40) shr 8).toByte()
            header[8] = (if (index == 0) 0 else if (index == records.lastIndex) 2 else 1).toByte()
            header[9] = 0x0B
            val audio = blocks.fold(ByteArray(0)) { out, block -> out + byteArrayOf(0, 0, 5, 0xB8.toByte()) + ByteArray(4) { block.toByte() } + ByteArray(32) }
            send(RECORD, UPDATE, header + audio, false)
        }
    }

    private fun send(key: Int, action: Int, payload: ByteArray, reply: Boolean) {
        val frame = byteArrayOf(0xAB.toByte(), (if (reply) 0x11 else 0x01).toByte(), ((payload.size + 3) ushr 8).toByte(),
            (payload.size + 3).toByte(), 0, 0, (key ushr 8).toByte(), key.toByte(), action.toByte()) + payload
        val crc = crc16(frame, 6, frame.size, 0)
        frame[4] = (crc ushr 8).toByte()
        frame[5] = crc.toByte()
        // Notifications go out in the 20-byte pieces of an unnegotiated link.
        notify(notify, frame, 20)
    }

    private fun int32(value: Int) =
        byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())

    private companion object {
        const val RECORD = 587
        const val POWER = 0x0203
        const val IDENTITY = 0x0301
        const val SESSION = 0x0302
        const val AI_COMMAND = 0x0303
        const val KEYWORD_AWAKE = 0x0305
        const val IPC_STATE = 0x0307
        const val WIFI_AP = 0x0308
        const val UPDATE = 0
        const val CREATE = 2
    }
}
