@file:JvmName("TextKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.text.modifiers.TextStringSimpleElement
import androidx.compose.runtime.Composable
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Basic text composable that displays [text] with a single [style].
 *
 * @param text the text to be displayed
 * @param modifier [ModifierChain] to apply to this layout node
 * @param style [TextStyleBuilder] to apply to the text
 * @param overflow How visual overflow should be handled.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param maxLines The maximum number of lines for the text to span.
 * @param minLines The minimum number of visible lines.
 */
@Composable
fun BasicText(
    text: String,
    modifier: ModifierChain,
    style: TextStyleBuilder,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int,
    minLines: Int = 1,
) {
    // Line limits are checked before any prefetch work is scheduled.
    validateMinMaxLines(minLines, maxLines)

    // When a selection registrar is present, an error is reported and nothing is laid out.
    if (LocalSelectionRegistrar.current != null) {
        ErrorHelper.reportSelectionError()
        return
    }

    val density = LocalDensity.current
    val multicoreExecutor: Executor? = LocalExecutor.current

    multicoreExecutor?.let { executor ->
        val textLength: Int = text.length
        // Background measurement only pays off for mid-sized texts on devices with enough cores.
        val prefetch = if (textLength >= 8 && textLength < 1_000) {
            var multiCore = isMultiCoreDevice
            // Only texts of 8 to 999 characters reach here; the core count is probed once and
            // cached.
            if (multiCore == null) {
                multiCore = Runtime.getRuntime().availableProcessors() >= 4
                isMultiCoreDevice = multiCore
            }
            multiCore
        } else {
            false
        }
        if (prefetch) {
            val layoutDirection = LocalLayoutDirection.current
            val resourceLoader = LocalResourceLoader.current
            // A rejecting executor only loses the prefetch; composition still continues.
            try {
                executor.execute(
                    TextPrefetchTask(
                        style,
                        layoutDirection,
                        text,
                        resourceLoader,
                        density,
                        softWrap
                    )
                )
            } catch (_: RejectedExecutionException) {
            }
        }
    }
    val selectable = modifier.then(
        TextStringSimpleElement(
            text,
            style,
            density,
            overflow,
            softWrap,
            maxLines,
            minLines,
        ),
    )

    Layout(modifier = selectable, measurePolicy = EmptyMeasurePolicy)
}

/**
 * Returns null instead of throwing when connecting fails with IllegalStateException.
 */
suspend fun PeripheralSession.connectPeripheral(): CoroutineScope2? = try {
    connection()
} catch (e: IllegalStateException) {
    Logger3.error("Cannot connect peripheral that has been cancelled", e)
    null
}

private suspend fun PeripheralSession.connection(): CoroutineScope2 {
    // Under the lock, a live pending connection is reused so concurrent callers share one attempt;
    // a missing or closed one is replaced.
    val action = (lock as ReentrantLock).withLock {
        val current = pendingConnection
        if (current == null || current.scopeJob.isClosed) {
            connectionRunner().also { pendingConnection = it }
        } else {
            current
        }
    }
    // The await runs outside the lock, so other callers are not blocked while it completes.
    return action.result.await()
}
