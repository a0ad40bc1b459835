package unnamed;

/** A screen's status (loading, its message dialog) as the translator screen names it: a ConversationFilter. */
public interface ScreenStatus {
}
