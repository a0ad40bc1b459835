package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/** A glasses session as the voice upload names it. */
typealias VoiceMessage = GlassesSession

val GlassesSession.sessionId: String get() = id

/** Whether a send is in flight: the service's send guard is held. */
class StreamMonitor(private val guard: Mutex) {
    fun isStreaming(): Boolean = guard.isLocked
}

/** The voice turns' store: a turn's Ogg Opus audio goes to the backend through the repository, one at a time. */
class VoiceStore(@JvmField val repository: ChatRepository) {
    @JvmField
    val transactor = SuspendLock()
}

/** Runs [block] holding the store's lock. */
fun SuspendLock.run(completion: Continuation<*>, block: SuspendStep): Any? = withLock(block, completion)

/** Sends the audio into the conversation [hash]: its snapshot after the turn. */
class VoiceSaveBlock(
    private val store: VoiceStore,
    private val hash: String?,
    private val audio: ByteArray,
    private val fileName: String,
    completion: Continuation<*>?,
    kind: Int
) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? = store.repository.sendAudio(hash, audio)
}

/** Starts a conversation with the audio as its first turn. */
class VoiceUploadBlock(
    private val service: BrainConversationService,
    private val audio: ByteArray,
    private val fileName: String,
    completion: Continuation<*>?,
    kind: Int
) : SuspendStep() {
    override suspend fun run(argument: Any?): Any? = service.voiceStore.repository.sendAudio(null, audio)
}
