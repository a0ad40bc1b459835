package unnamed

/**
 * The Oudmon glasses' command port (kind 28 of the first commit's port group): their battery query, and their AI
 * voice through [DelegatingAdapter].
 */
class NotificationHelper(kind: Int, private val session: OudmonSession) : BatteryQuery, AiVoiceControl by DelegatingAdapter(session) {

    /** Asks for the battery (0x42); the answer comes among the glasses' events. */
    override suspend fun queryBatteryInfo(): SdkResult<Unit> =
        if (session.request(CommandType.Battery, ByteArray(0)) == null) ErrorResult(ErrorCode.Timeout, "Sin respuesta a bateria")
        else Success(Unit)
}

/** The Oudmon glasses' command port, as their device names it. */
typealias NotificationSource = NotificationHelper
