package unnamed

/** A glasses' wake word: [start] arms it, [listen] runs while it is heard. */
interface WakeWordSource {
    suspend fun start(): SdkResult<*>

    suspend fun listen()
}
