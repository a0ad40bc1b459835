package unnamed

/** The Oudmon glasses' wake word, which is their AI voice: switched and read through [GlassesDevice.notifications]. */
class DeviceWakeWord(private val device: GlassesDevice) : WakeWordPort {
    override suspend fun setWakeWordEnabled(enabled: Boolean): SdkResult<Unit> =
        device.notifications.setVoiceEnabled(enabled)

    override suspend fun readWakeWordStateCached(): SdkResult<WakeWordState> =
        when (val read = device.notifications.checkVoiceResponse()) {
            is Success -> (read.value as VoiceState).let { Success(WakeWordState(it.enabled, it.phrase)) }
            else -> read as ErrorResult
        }
}
