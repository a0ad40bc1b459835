/*
 * Builds the next Session from the previous one with a fresh lower-case, dash-free random UUID as
 * its id.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class SessionFactory {
    public final Clock clock;

    public final UuidSource uuidSource;

    public SessionFactory(Clock clock, UuidSource uuidSource) {
        this.clock = clock;
        this.uuidSource = uuidSource;
    }

    public final Session newSession(Session session) {
        // Lower-case random UUID without dashes
        String sessionId =
                TextOps.replace(UUID.randomUUID().toString(), "-", "").toLowerCase(Locale.ROOT);

        String firstSessionId;
        // With no previous session, or one lacking a first id, the new id also becomes the first
        // id.
        if (session == null || (firstSessionId = session.firstSessionId) == null) {
            firstSessionId = sessionId;
        }
        // A null previous session starts at index 0; otherwise the index is the previous one plus
        // 1, so 2 becomes 3.
        int sessionIndex = session != null ? (session.sessionIndex + 1) : 0;

        // The start time comes from the static Clock.now.
        long startTimestampMs = Clock.now();

        return new Session(sessionId, firstSessionId, sessionIndex, startTimestampMs);
    }
}
