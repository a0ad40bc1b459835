package unnamed

/**
 * The assistant's state: the active conversation (its hash and last snapshot), whether a reply is
 * being produced, the text of a send not yet confirmed, the glasses link and the command results
 * by message index.
 */
data class ConversationState(
    val activeHash: String? = null,
    val conversation: ConversationSnapshot? = null,
    val status: ReplyStatus = ReplyStatus.READY,
    val pendingHash: String? = null,
    val glassesConnected: Boolean = false,
    val wakeWord: WakeWordHint? = null,
    val results: Map<Int, ResponseFrame> = emptyMap(),
) {
    /** The active conversation's hash, under the name that the list's selection reads. */
    @JvmField
    val id: String? = activeHash

    companion object {
        /** The data class's copy with its defaults mask: each bit set leaves that field (activeHash first) as it is. */
        @JvmStatic
        fun copyWith(
            state: ConversationState,
            activeHash: String?,
            conversation: ConversationSnapshot?,
            status: ReplyStatus?,
            pendingHash: String?,
            wakeWord: WakeWordHint?,
            glassesConnected: Boolean,
            results: Map<Int, ResponseFrame>?,
            mask: Int
        ): ConversationState = state.copy(
            activeHash = if (mask and 1 != 0) state.activeHash else activeHash,
            conversation = if (mask and 2 != 0) state.conversation else conversation,
            status = if (mask and 4 != 0) state.status else status!!,
            pendingHash = if (mask and 8 != 0) state.pendingHash else pendingHash,
            wakeWord = if (mask and 16 != 0) state.wakeWord else wakeWord,
            glassesConnected = if (mask and 32 != 0) state.glassesConnected else glassesConnected,
            results = if (mask and 64 != 0) state.results else results!!,
        )
    }
}

/** The polling loop's names for the state's fields. */
val ConversationState.conversationId: String? get() = activeHash
val ConversationState.phase: ReplyStatus get() = status
val ConversationState.activeConversation: ConversationSnapshot? get() = conversation
val ConversationState.pendingInput: String? get() = pendingHash

/** A conversation's id is its hash. */
val ConversationSnapshot.id: String get() = activeHash.orEmpty()

/** The phases the polling loop tells apart: a reply pending, a send to resume, ready. */
object PendingInferenceState {
    @JvmField
    val INSTANCE = ReplyStatus.THINKING
}

/** The phase in which a new conversation takes no send: a reply is still pending. */
object EmptyInputMode {
    @JvmField
    val INSTANCE = ReplyStatus.THINKING
}

object ResumableState {
    @JvmField
    val INSTANCE = ReplyStatus.IDLE_STATUS
}

object ReadyState {
    @JvmField
    val INSTANCE = ReplyStatus.READY
}

/** A conversation's hash and message count whose pending inference timed out. */
typealias PendingRetry = Pair<String, Int>
