// Stand-in for Oudmon glasses on the air: answers Oudmon frames on service de5bf728 (write 2a, notify 29) from its own state.
package com.norlenex.kable

import java.util.UUID
import unnamed.CharacteristicRef
import unnamed.CommandEncoder
import unnamed.CommandType
import unnamed.Frame2

class SimulatedOudmonGlasses(address: String, name: String) : SimulatedDevice(address, name) {
    var firmware = "2.1.0"
    var hardware = "OD-2"
    var wifiFirmware = "1.4"
    var wifiHardware = "W1"
    var model = 3
    var translation = true
    var capabilityFlags = byteArrayOf(0x11, 0x01, 0x40, 0x00)

    /** Year (from 2000), month, day, hour, minute, second, language and encoded zone of the last SYNC_TIME. */
    var syncedTime: List<Int>? = null
    var aiVoice: ByteArray? = null
    /** The status a DEVICE_AI_VOICE write answers: 0 accepts it, anything else refuses. */
    var aiVoiceStatus = 0
    /** The access point the glasses raise for the Wi-Fi handoff, and whether it is up. */
    var ssid = "OD-2-media"
    var passphrase = "od2-secret"
    var wifiUp = false

    private val service = UUID.fromString("de5bf728-d711-4e47-af26-65e3012a5dc7")
    private val notify = CharacteristicRef(service, UUID.fromString("de5bf729-d711-4e47-af26-65e3012a5dc7"))
    private var pending = ByteArray(0)

    override val services: List<UUID> = listOf(service)

    override suspend fun onWrite(characteristic: CharacteristicRef, data: ByteArray) {
        super.onWrite(characteristic, data)
        pending += data
        while (true) {
            val length = Frame2.lengthOf(pending) ?: return
            if (pending.size < length) return
            val frame = Frame2.decode(pending.copyOfRange(0, length))
            pending = pending.copyOfRange(length, pending.size)
            val reply = frame?.let { answer(it) } ?: continue
            // Notifications go out in the 20-byte pieces of an unnegotiated link.
            notify(notify, CommandEncoder.encode(frame.type, reply), 20)
        }
    }

    private fun answer(frame: Frame2): ByteArray? = when (frame.type) {
        CommandType.DeviceInfo -> {
            val texts = listOf(firmware, hardware, wifiFirmware, wifiHardware).map { it.toByteArray() }
            var out = byteArrayOf(0)
            for (t in texts) out += byteArrayOf(t.size.toByte(), (t.size ushr 8).toByte())
            texts.fold(out) { acc, t -> acc + t }
        }
        CommandType.DeviceSupport ->
            byteArrayOf(1, model.toByte(), if (translation) 1 else 0, 0) + capabilityFlags
        CommandType.SyncTime -> {
            syncedTime = frame.payload.take(8).map { it.toInt() and 0xFF }
            null
        }
        // A read (1) answers the flag of the last write (2, flag).
        CommandType.DeviceAiVoice -> if (frame.payload.firstOrNull() == 1.toByte()) {
            byteArrayOf(1, aiVoice?.getOrNull(1) ?: 0)
        } else {
            if (aiVoiceStatus == 0) aiVoice = frame.payload
            byteArrayOf(aiVoiceStatus.toByte())
        }
        // Wi-Fi handoff (2, 1, ...): 4 raises the access point and answers it (mode, security, the
        // SSID's and key's lengths, the texts); 9 closes it.
        CommandType.GlassesControl -> when (frame.payload.getOrNull(2)?.toInt()) {
            4 -> {
                wifiUp = true
                val texts = listOf(ssid, passphrase).map { it.toByteArray() }
                var out = frame.payload.copyOfRange(0, 4)
                for (t in texts) out += byteArrayOf(t.size.toByte(), (t.size ushr 8).toByte())
                texts.fold(out) { acc, t -> acc + t }
            }
            9 -> {
                wifiUp = false
                frame.payload + 0
            }
            else -> null
        }
        else -> null
    }
}
