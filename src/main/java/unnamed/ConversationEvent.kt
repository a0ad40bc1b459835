package unnamed

/** An assistant reply that newly appeared in the active conversation. */
typealias ConversationEvent = BrainReplyEvent
