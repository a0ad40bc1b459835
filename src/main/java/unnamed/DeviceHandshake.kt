/*
 * Runs a two-step handshake with a device over DeviceLink. It first sends an identity create
 * request carrying the 4-byte device id, then a session create request. A listener for a pushed
 * identity update starts before the identity request, so a push that arrives during that exchange
 * is still caught. If the push arrives within 8 seconds, its payload is parsed into DeviceInfo,
 * stored on client.session and acknowledged. The handshake succeeds only when the session reply's
 * key is 770.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.FrameCommand as CacheMap
import unnamed.FrameFlag as PacketOp

class DeviceHandshake(
    private val client: DeviceLink,
    private val deviceId: Int,
) {
    /**
     * Manda la IDENTITY y después la SESSION; devuelve true si la SESSION contesta 770.
     */
    suspend fun CoroutineScope.handshake(): Boolean {
        // Se empieza a escuchar el IDENTITY UPDATE antes de mandar la IDENTITY.
        val updatePush = async { client.receiveWithRetry() }
        // The id is packed big-endian, most significant byte first: 0x0A0B0C0D becomes 0A, 0B, 0C,
        // 0D, and toByte keeps only the low 8 bits of each shifted value.
        val identityResponse =
            client.sendWithRetry(
                CacheMap.Identity, PacketOp.Create,
                byteArrayOf(
                    (deviceId ushr 24).toByte(), (deviceId ushr 16).toByte(),
                    (deviceId ushr 8).toByte(), deviceId.toByte(),
                ),
            )
        // With no identity reply, the pending listener is cancelled so it does not outlive a
        // failed handshake.
        if (identityResponse == null) {
            updatePush.cancel()
            return false
        }

        // Si en 8 s no llega el IDENTITY UPDATE, se deja de esperar y se sigue con la SESSION.
        val pushed = withTimeoutOrNull(8_000) { updatePush.await() }
        // A timeout and a null receive result both give null here; either way the listener is
        // cancelled and the session step runs without device info.
        if (pushed == null) {
            updatePush.cancel()
        } else {
            client.logInfo("El device empuja IDENTITY UPDATE -> confirmando")
            // Info dump desde el offset 5: keys, nombre, address, platform, prototype, fw.
            val push = pushed.data
            // Info stays null if the key count at offset 1 can't be read. Otherwise fields are
            // read in order from offset 5, and buttonCount is half the key field's length, so 10
            // bytes give 5.
            val info =
                push.readInt32(1)?.let { keyCount ->
                    val reader = Frame()
                    reader.data = push
                    reader.offset = 5
                    val keyBytes = reader.nextField()
                    val name = flagString(reader.nextField())
                    val address = flagString(reader.nextField())
                    val platform = flagString(reader.nextField())
                    Frame.DeviceInfo(
                        keyCount = keyCount,
                        name = name,
                        address = address,
                        platform = platform,
                        prototype = flagString(reader.nextField()),
                        firmware = flagString(reader.nextField()),
                        buttonCount = keyBytes.size / 2,
                    )
                }
            // This assignment also stores null, so an unreadable dump clears any earlier session
            // info.
            client.session = info
            if (info != null) {
                client.logInfo(
                    "DEVICE_INFO " +
                        "platform=${info.platform} name=${info.name} addr=${info.address} " +
                        "prototype=${info.prototype} fw=${info.firmware} keys=${info.buttonCount}",
                    payloadPreview = push.hex(),
                )
            } else {
                client.logChannel.emit(
                    LogEntry(
                        LogLevel.Error,
                        "DEVICE_INFO ilegible",
                        push.hex(),
                    ),
                )
            }
            // The ack echoes the push's flag and is sent whether or not parsing succeeded.
            client.sendAck(CacheMap.Identity, pushed.flag)
        }

        // El deviceId de la respuesta (offset 0) reemplaza al pedido si se puede leer.
        val activeCarouselId = identityResponse.data.readInt32(0) ?: deviceId
        client.logInfo("IDENTITY ok, deviceId=0x${activeCarouselId.toUInt().toString(16)} -> SESSION")
        val session =
            client.sendWithRetry(
                CacheMap.Session, PacketOp.Create,
                byteArrayOf(
                    (activeCarouselId ushr 24).toByte(), (activeCarouselId ushr 16).toByte(),
                    (activeCarouselId ushr 8).toByte(), activeCarouselId.toByte(),
                ),
            )
        // A null session reply or any key other than 770 returns false.
        return session != null && session.key == 770
    }
}
