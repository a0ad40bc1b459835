package unnamed

/** How uploads treat tus error statuses. */
object TusRetryPolicy {
    /** The upload is gone or its offset disagrees: a later attempt starts a new upload from byte 0. */
    val restartStatusCodes = setOf(404, 409, 410)
}
