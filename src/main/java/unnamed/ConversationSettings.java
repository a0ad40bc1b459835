package unnamed;

/** The settings that ConversationScreen takes; no caller gives any. */
public final class ConversationSettings {
}
