package unnamed

/**
 * Runs the suspendable [task], catching any exception and wrapping the outcome
 * in a [TaskOutcome].
 */
internal suspend fun runSuspendCatching(task: suspend () -> Any?): TaskOutcome {
    // Throwable is caught, so a CancellationException is also returned as a Failure instead of
    // propagating.
    return try
    {
        val value = task()
        TaskOutcome.success(value)
    }
    catch (e: Throwable)
    {
        TaskOutcome.Failure(e)
    }
}

/**
 * Attaches the data supplied by [callback] to this exception as a suppressed
 * [ClosedTaskException]. Returns false if one is already attached; a failure of
 * [callback] is attached instead.
 */
internal fun Throwable.attachSuppressed(callback: java.util.concurrent.Callable<*>): Boolean {
    // At most one ClosedTaskException per throwable; a repeated call returns false without
    // invoking the callback.
    val alreadyAttached = suppressedExceptions.any { it is ClosedTaskException }
    if (alreadyAttached) {
        return false
    }

    var isSuppressed = false
    val error: Throwable? = try {
        val closeTaskTuple = callback.call() as NoArgCallbackResult?
        if (closeTaskTuple != null) {
            val entries = closeTaskTuple.entries
            if (closeTaskTuple.isIgnored) {
                // Each entry must be a non-null CallbackEntry.
                for (index in 0 until entries.size) {
                    // A failing cast is caught below and attached as the suppressed error.
                    entries[index] as CallbackEntry
                }
            }
            else if (entries.isNotEmpty()) {
                isSuppressed = true
            }
        }

        if (isSuppressed) ClosedTaskException(closeTaskTuple!!) else null
    }
    catch (e: Throwable) {
        e
    }

    if (error != null) {
        addSuppressed(error)
    }

    // False also when the callback threw or returned nothing to attach.
    return isSuppressed
}
