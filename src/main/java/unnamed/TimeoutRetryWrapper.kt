/*
 * Runs one of two timed flows chosen by caseIndex. Case 0 retries a RetryBlock through RetryHelper
 * with timeoutMs, a 100 delay and the connection config's policy as the limit. Other cases invoke
 * the action, then wait up to timeoutMs on the collector.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class TimeoutRetryWrapper(
    private val caseIndex: Int,
    private val block: Any,
    private val timeoutMs: Int,
) {
    suspend fun run(collector: Any) {
        when (caseIndex) {
            0 -> {
                val scope = collector as Collector
                val ctx = block as Connection
                val retryBlock = RetryBlock(scope, ctx, 0)
                // Throws if the config holds anything other than a RetryConfig.
                val cfg = (ctx.config.value as RetryConfig)
                val max = cfg.policy
                val delayMs = 100
                RetryHelper.retry(retryBlock, timeoutMs, delayMs, max)
            }
            else -> {
                val timed = collector as TimedCollector
                val params = block as Action
                params.invoke()
                val heartbeatTimeoutMs = timeoutMs
                try {
                    timed.await(heartbeatTimeoutMs)
                } catch (e: CancellationException) {
                    // Rethrown before the generic catch so cancellation still stops the coroutine.
                    throw e
                } catch (e: Exception) {
                    // other failures are ignored
                }
            }
        }
    }
}
