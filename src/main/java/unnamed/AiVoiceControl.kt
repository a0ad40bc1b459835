package unnamed

/** The glasses' AI voice switch. */
interface AiVoiceControl {
    suspend fun setVoiceEnabled(enabled: Boolean): SdkResult<Unit>

    suspend fun checkVoiceResponse(): SdkResult<VoiceState>
}
