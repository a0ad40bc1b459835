package unnamed

/** The requests of a device session still waiting for their reply. */
class PendingRequests
