package unnamed

/** What a failed download leads to: another attempt after [RetryScheduled.delayMs], or none. */
sealed interface RetryDecision

class RetryExhausted(val attempts: Int) : RetryDecision

class RetryScheduled(val attempt: Int, val delayMs: Long) : RetryDecision
