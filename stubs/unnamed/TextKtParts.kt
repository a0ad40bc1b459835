// Stand-ins for what the first commit's TextKt.kt calls: Compose's BasicText internals (the composition locals it reads
// in the running composition, the line check, the prefetch, the layout) and Kable's shared connect action on a
// PeripheralSession.
package unnamed

import android.util.Log
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.util.concurrent.Executor

/** A composition local read from the composition that is running on this thread. */
class CompositionLocal<T>(@JvmField val key: CompositionLocalKey) {
    @Suppress("UNCHECKED_CAST")
    val current: T get() = Composer.CURRENT.get().consume(key) as T
}

val LocalSelectionRegistrar = CompositionLocal<Any?>(CompositionLocalKey(19) { null })
val LocalDensity = CompositionLocal<Any?>(UiLocals.DENSITY)
val LocalExecutor = CompositionLocal<Executor?>(CompositionLocalKey(20) { null })
val LocalLayoutDirection = CompositionLocal<Any?>(CompositionLocalKey(21) { 0 })
val LocalResourceLoader = CompositionLocal<Any?>(CompositionLocalKey(22) { null })

/** Whether the device has four cores or more, probed once by the first text that could prefetch. */
var isMultiCoreDevice: Boolean? = null

fun validateMinMaxLines(minLines: Int, maxLines: Int) {
    require(minLines > 0 && maxLines > 0) { "both minLines $minLines and maxLines $maxLines must be greater than zero" }
    require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
}

/** The text's layout computed ahead on another thread; the stand-in measures no text, so it has nothing to compute. */
class TextPrefetchTask(
    @JvmField val style: Any?, @JvmField val layoutDirection: Any?, @JvmField val text: String, @JvmField val resourceLoader: Any?,
    @JvmField val density: Any?, @JvmField val softWrap: Boolean,
) : Runnable {
    override fun run() {}
}

fun Modifier.then(element: TextStringSimpleElement): Modifier = then(element.modifier)

object EmptyMeasurePolicy

/** Compose UI's Layout: a node with the modifier, in the running composition. */
fun Layout(modifier: Modifier, measurePolicy: Any) {
    Layouts.emit(Composer.CURRENT.get(), modifier, null)
}

object Logger3 {
    fun error(message: String, error: Throwable) {
        Log.e("Kable", message, error)
    }
}

/** A connection attempt: the connection's scope and, once connected, that scope. */
class PendingConnection(@JvmField val scopeJob: ConnectionScope, @JvmField val result: Deferred<CoroutineScope>)

/** A connection's scope; closed once its job has ended (the attempt failed or the link was closed). */
class ConnectionScope(@JvmField val scope: CoroutineScope) {
    val isClosed: Boolean get() = scope.coroutineContext[Job]?.isActive != true
}

/** Starts a connection attempt of the session's peripheral: its scope, connected, or cancelled when connecting fails. */
fun PeripheralSession.connectionRunner(): PendingConnection {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val result = scope.async {
        try {
            peripheral.connect()
            scope
        } catch (e: Throwable) {
            scope.coroutineContext[Job]?.cancel()
            throw e
        }
    }
    return PendingConnection(ConnectionScope(scope), result)
}
