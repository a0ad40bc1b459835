package unnamed

import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

class BrainConversationService(
    private val repository: ChatRepository,
    private val prefs: PreferenceStore
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and later polls. The handler
     * only logs exceptions that escape a launched job.
     */
    private val repositoryScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Timber.tag("BrainConversationService").e(throwable)
        }
    )
    private val sendGuard = Mutex()
    @Volatile private var sendSucceeded = false
    private var pollJob: Job? = null
    private val lock = Any()
    /**
     * Starts on the conversation persisted by setActiveHash or sendRequest, so the first poll
     * resumes it.
     */
    private val state = MutableStateFlow(
        ConversationState(activeHash = prefs.preferences.getString("PREF_KEY_ACTIVE_BRAIN_HASH", null))
    )

    /**
     * Conversation hash and message count for which a pending inference is
     * not reported as thinking.
     */
    @Volatile
    private var pendingTurn: Pair<String, Int>? = null

    val activeState: StateFlow<ConversationState> = state.asStateFlow()

    /** The state as the polling loop (CoroutineTaskRunner kind 4) reads and updates it. */
    val uiState: MutableStateFlow<ConversationState> get() = state

    /** A send in flight, during which the polling loop leaves the conversation alone. */
    val streamMonitor = StreamMonitor(sendGuard)

    /** The loop polls at the fast interval from a restart until no reply is pending. */
    @Volatile
    @JvmField
    var fastPolling = false

    /** The turn whose pending inference timed out, which is then no longer shown as thinking. */
    var pendingRetry: PendingRetry?
        get() = pendingTurn
        set(value) {
            pendingTurn = value
        }

    /** The voice turns' store: the repository that sends them. */
    val voiceStore = VoiceStore(repository)

    /**
     * tryEmit never suspends. Once 16 events are buffered behind a slow collector, further events
     * are dropped.
     */
    private val eventChannel = MutableSharedFlow<ConversationEvent>(extraBufferCapacity = 16)

    /** Assistant replies that newly appeared in the active conversation. */
    val eventFlow: SharedFlow<ConversationEvent> = eventChannel.asSharedFlow()

    /** The name the assistant's view model uses for [activeState]. */
    val conversationState: StateFlow<ConversationState> get() = activeState

    /** The scope that the service's own work runs in, where the view model launches its sends. */
    @JvmField val scope: CoroutineScope = repositoryScope

    /** The name the start uses for [eventFlow]. */
    val events: SharedFlow<ConversationEvent> get() = eventFlow

    private val commandChannel = MutableSharedFlow<ChatModel>(extraBufferCapacity = 16)

    /** The device commands that new replies carry, for the glasses to run. */
    val commandRequests: SharedFlow<ChatModel> = commandChannel.asSharedFlow()

    private val captureChannel = MutableSharedFlow<Pair<ConversationEvent, ChatModel>>(extraBufferCapacity = 16)

    /** Each new reply that carries a command, with it, so the glasses' capture can be imported after. */
    val captureRequests: SharedFlow<Pair<ConversationEvent, ChatModel>> = captureChannel.asSharedFlow()

    init {
        restartJob()
    }

    /**
     * Applies a fetched snapshot of the active conversation: records the last
     * handled turn, emits new assistant replies and updates the reply status.
     */
    fun applyConversation(snapshot: ConversationSnapshot) {
        // Snapshots of any conversation other than the active one are ignored, including late
        // results for a previous hash.
        if (snapshot.activeHash == state.value.activeHash) {
            val lastIndex = snapshot.messages.lastIndex
            val hash = snapshot.activeHash
            // A stored turn counts only if it was saved for this same hash. A negative value is
            // treated as absent.
            val stored = if (prefs.preferences.getString("PREF_KEY_BRAIN_LAST_HANDLED_HASH", null) == hash)
                prefs.preferences.getInt("PREF_KEY_BRAIN_LAST_HANDLED_TURN", -1).takeIf { it >= 0 } else null
            // The first snapshot of a conversation only records its end, so replies already
            // present are not emitted again.
            if (stored == null) {
                prefs.saveLastHandledTurn(lastIndex, hash)
            } else if (lastIndex > stored) {
                prefs.saveLastHandledTurn(lastIndex, hash)
                // If stored is 3 and lastIndex is 6, indices 4, 5 and 6 are checked, and each
                // assistant message among them is emitted.
                for (i in (stored + 1)..lastIndex) {
                    val message = snapshot.messages[i]
                    (if (message.role == MessageRole.ASSISTANT) message else null)
                        ?.let {
                            val event = ConversationEvent(hash, i, buildPayload(it))
                            eventChannel.tryEmit(event)
                            event.reply.model?.let { command ->
                                commandChannel.tryEmit(command)
                                captureChannel.tryEmit(event to command)
                            }
                        }
                }
            }
            // The suppression lasts only while hash and message count stay the same. Any new
            // message ends it.
            pendingTurn?.let { prev -> if (prev != Pair(snapshot.activeHash, snapshot.messages.size)) pendingTurn = null }
            val pendingTurn = this.pendingTurn
            val inferring = snapshot.status in listOf(ConversationStatus.PENDING_INFERENCE, ConversationStatus.INFERRING)
            val thinking = inferring && pendingTurn != Pair(snapshot.activeHash, snapshot.messages.size)
            state.update {
                if (it.activeHash == snapshot.activeHash) {
                    // A failed send keeps its status and pending text while the snapshot doesn't match it.
                    val failedUnsent = it.status == ReplyStatus.IDLE_STATUS &&
                        it.pendingHash != null &&
                        snapshotHash(snapshot) != it.pendingHash
                    val status = when {
                        thinking -> ReplyStatus.THINKING
                        failedUnsent -> ReplyStatus.IDLE_STATUS
                        else -> ReplyStatus.READY
                    }
                    it.copy(
                        conversation = snapshot,
                        status = status,
                        pendingHash = if (thinking || failedUnsent) it.pendingHash else null
                    )
                } else it
            }
        }
    }

    fun requireGlasses(action: String): Boolean {
        val connected = state.value.glassesConnected
        if (!connected) {
            Timber.tag("BrainConversationService").w("$action rejected: no glasses connected")
        }
        return connected
    }

    fun refreshConversation(hash: String, completion: Continuation<*>): Any? = suspending(completion) { poll(hash) }

    /** Sends a turn as [sendRequest] does, with [create] and [send] the merged blocks that start or feed a conversation. */
    fun launchTransfer(action: String, text: String?, create: Any, send: Any, completion: Continuation<*>): Any? =
        suspending(completion) {
            sendRequest(action, text ?: action, { runBlock(create, null) as ConversationSnapshot }, { runBlock(send, it) as ConversationSnapshot })
        }

    /** Fetches the conversation with the given hash and applies it. */
    suspend fun poll(hash: String) {
        try {
            val snapshot = repository.fetch(hash)
            // Poll, retry and sendRequest all apply snapshots under this lock, so the stored turn
            // is never read and written by two callers at once.
            synchronized(lock) { applyConversation(snapshot) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("BrainConversationService").e(e, "Poll failed for $hash")
        }
    }

    fun recordResult(hash: String, index: Int, frame: ResponseFrame) {
        state.update {
            if (it.activeHash == hash) it.copy(results = when {
                // The previous map is copied, never mutated, so a new StateFlow value is always
                // distinct.
                it.results.isEmpty() -> Collections.singletonMap(index, frame)
                else -> LinkedHashMap<Int, ResponseFrame>(it.results).also { map -> map[index] = frame }
            }) else it
        }
    }

    suspend fun retry() {
        // pendingHash holds the text of the last send that has not been confirmed.
        val pending = state.value.pendingHash ?: return
        if (!requireGlasses("Retry")) return
        val activeHash = state.value.activeHash
        if (activeHash != null) {
            val snapshot = try {
                repository.fetch(activeHash)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.tag("BrainConversationService").e(e, "Retry check failed")
                null
            }
            // If the server already holds the pending turn, the snapshot is applied instead of
            // sending the text twice.
            if (snapshot != null && snapshotHash(snapshot) == pending) {
                synchronized(lock) { applyConversation(snapshot) }
                return
            }
        }
        send(pending)
    }

    /** Sends a voice turn from the glasses, as Ogg Opus, into the active conversation or a new one. */
    suspend fun uploadUtterance(ogg: ByteArray, session: GlassesSession, utterance: Utterance) {
        runBlock(CoroutineTaskRunner(ogg, session, utterance, null, 28), null)
    }

    suspend fun send(text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return
        sendRequest("Send", trimmed, { repository.sendPrompt(trimmed) }, { hash -> repository.sendVoice(hash, trimmed) })
    }

    fun setActiveHash(hash: String?) {
        if (state.value.activeHash == hash) return
        Timber.tag("BrainConversationService").d("Active conversation: $hash")
        val editor = prefs.preferences.edit()
        if (hash == null) {
            editor.remove("PREF_KEY_ACTIVE_BRAIN_HASH")
        } else {
            editor.putString("PREF_KEY_ACTIVE_BRAIN_HASH", hash)
        }
        editor.apply()
        state.update {
            // Switching conversations clears everything except the glasses fields.
            ConversationState(activeHash = hash, glassesConnected = it.glassesConnected, wakeWord = it.wakeWord)
        }
        restartJob()
    }

    /** Makes [hash] the active conversation; null starts a new one with the next prompt. */
    fun selectConversation(hash: String?) = setActiveHash(hash)

    fun setGlassesState(connected: Boolean, wakeWord: WakeWordHint?) {
        val current = state.value
        if (current.glassesConnected != connected || current.wakeWord != wakeWord) {
            Timber.tag("BrainConversationService").d("Glasses connected: $connected, wake word: ${wakeWord?.phrase}")
            state.update {
                it.copy(glassesConnected = connected, wakeWord = wakeWord)
            }
        }
    }

    fun setGlassesConnected(connected: Boolean, wakeWord: WakeWordHint?) = setGlassesState(connected, wakeWord)

    fun updateCaptureStatus(hash: String, index: Int, frame: ResponseFrame) = recordResult(hash, index, frame)

    /** Cancels the poll and forgets the conversation, as on sign-out; the glasses fields stay. */
    fun stop() {
        pollJob?.cancel(null)
        pendingTurn = null
        state.update { ConversationState(glassesConnected = it.glassesConnected, wakeWord = it.wakeWord) }
    }

    fun restartJob() {
        pollJob?.cancel(null)
        // Polls the active conversation until none is active, fast until no reply is pending.
        fastPolling = true
        pollJob = repositoryScope.launch(block = CoroutineTaskRunner(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sends [text] into the active conversation, or starts a new one when none
     * is active, and applies the resulting snapshot.
     */
    suspend fun sendRequest(
        action: String,
        text: String,
        createConversation: suspend () -> ConversationSnapshot,
        sendToConversation: suspend (String) -> ConversationSnapshot,
    ) {
        if (!requireGlasses(action)) return

        // A new prompt is rejected while a reply is being produced.
        if (state.value.status == ReplyStatus.THINKING) {
            Timber.tag("BrainConversationService").w("$action ignored: still thinking")
            return
        }

        // tryLock drops concurrent sends rather than queueing them.
        if (!sendGuard.tryLock()) {
            Timber.tag("BrainConversationService").w("$action ignored: another send in flight")
            return
        }

        try {
            pendingTurn = null
            sendSucceeded = false
            // Storing the text lets retry resend it if this send fails.
            state.update { it.copy(status = ReplyStatus.THINKING, pendingHash = text) }
            val activeHash = state.value.activeHash
            val snapshot = if (activeHash != null) {
                sendToConversation(activeHash)
            } else {
                val created = createConversation()
                // Marks the last user message as handled, so replies after it are emitted by
                // applyConversation. With no user message the index is -1.
                val lastUserIndex = created.messages
                    .indices
                    .reversed()
                    .firstOrNull {
                        created.messages[it].role == MessageRole.USER
                    } ?: -1

                val createdHash = created.activeHash
                prefs.saveLastHandledTurn(lastUserIndex, createdHash)

                prefs.preferences.edit().apply {
                    if (createdHash == null) remove("PREF_KEY_ACTIVE_BRAIN_HASH")
                    else putString("PREF_KEY_ACTIVE_BRAIN_HASH", createdHash)
                }.apply()

                // Must precede applyConversation, which ignores snapshots whose hash is not
                // active.
                state.update {
                    it.copy(activeHash = createdHash)
                }

                restartJob()
                created
            }

            synchronized(lock) {
                applyConversation(snapshot)
            }

            sendSucceeded = true
            restartJob()
        } catch (e: CancellationException) {
            state.update {
                // Cancellation reverts THINKING only when this send has not succeeded.
                if (it.status == ReplyStatus.THINKING && !sendSucceeded)
                    it.copy(status = ReplyStatus.IDLE_STATUS)
                else it
            }
            throw e
        } catch (e: Exception) {
            Timber.tag("BrainConversationService").e(e, "$action failed")
            // pendingHash is kept, so applyConversation holds the idle status and retry can
            // resend.
            state.update { it.copy(status = ReplyStatus.IDLE_STATUS) }
        } finally {
            sendGuard.unlock()
        }
    }

    companion object {
        /**
         * The snapshot as one message of typed parts, in the snapshot's order: a user message is a
         * text part, an assistant reply a reply part with its command key.
         */
        @JvmStatic
        fun message(snapshot: ConversationSnapshot?): ConversationMessage? = snapshot?.let {
            ConversationMessage(it.activeHash.orEmpty(), it.messages.map { message ->
                MessagePart(if (message.role == MessageRole.USER) PartKind.TEXT else PartKind.REPLY, message.text, message.model)
            })
        }

        /** A reply part's text and command; the command matches as in [buildPayload]. */
        @JvmStatic
        fun parse(part: MessagePart): ParsedMessage {
            val key = part.command
            val command = if (key.isNullOrBlank()) null
            else ChatModel.entries.firstOrNull { it != ChatModel.UNKNOWN && it.key.equals(key, ignoreCase = true) } ?: ChatModel.UNKNOWN
            return ParsedMessage(part.text.orEmpty(), command)
        }

        val debounceMillis = 500.milliseconds
        val requestTimeout = 10.seconds
        val idleTimeout = 60.seconds

        /** The polling loop's intervals while a reply is pending and otherwise, and how long a reply may stay pending. */
        val FAST_POLL_INTERVAL = debounceMillis

        val SLOW_POLL_INTERVAL = requestTimeout

        val INFERENCE_TIMEOUT = idleTimeout

        @JvmStatic
        fun buildPayload(message: ChatMessageDto): ChatRequest {
            val modelKey = message.model
            // A blank model key yields null. An unmatched key yields UNKNOWN, and UNKNOWN itself
            // is never matched by its key.
            val model = if (modelKey.isNullOrBlank())
                null
            else ChatModel.entries.firstOrNull { it != ChatModel.UNKNOWN && it.key.equals(modelKey, ignoreCase = true) }
                ?: ChatModel.UNKNOWN
            return ChatRequest(
                model = model,
                text  = message.text.orEmpty(),
                parts = message.parts.filter { !it.isBlank() }
            )
        }
    }
}
