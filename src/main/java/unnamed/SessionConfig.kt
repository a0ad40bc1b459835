package unnamed

/** The settings a session is opened with; a step that only hands it on returns it as it is. */
class SessionConfig(@JvmField val name: String)
