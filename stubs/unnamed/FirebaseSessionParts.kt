// Stand-in for Firebase Sessions' session details and UUID source, as SessionFactory builds the next session from them.
package unnamed

/** One app session: its id, the first id of its chain, its index in the chain and when it started. */
class Session(
    @JvmField val sessionId: String,
    @JvmField val firstSessionId: String?,
    @JvmField val sessionIndex: Int,
    @JvmField val startTimestampMs: Long,
)

/** The source of session UUIDs. */
interface UuidSource
