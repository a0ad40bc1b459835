/*
 * Handles a failed check for unfinished work: it logs the error, waits 30 s per attempt up to
 * RetryConfig.MAX_DELAY_MS, then returns true to retry.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UnfinishedWorkRetry as RetryConfig

class RetryBackoffCoroutine() : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
   override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean {
      LogManager.get().error(RetryConfig.TAG, "Cannot check for unfinished work", cause)
      // Linear backoff of 30 s per attempt, capped at the configured maximum
      val delayMillis = min(attempt * 30000L, RetryConfig.MAX_DELAY_MS)
      // Attempt 2 waits 60000 ms unless the cap is lower.
      delay(delayMillis)
      return true
   }

}
