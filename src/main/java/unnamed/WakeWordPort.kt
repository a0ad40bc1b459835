package unnamed

/** The glasses' wake word: switched on or off, and read back. */
interface WakeWordPort {
    suspend fun setWakeWordEnabled(enabled: Boolean): SdkResult<Unit>

    suspend fun readWakeWordStateCached(): SdkResult<WakeWordState>
}
