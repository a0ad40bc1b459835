// Stand-in for the library pieces that SuspendPredicate's library kinds reach: kotlin.io's copy failures, androidx's
// Uri.toFile, Kotlin's split, kotlinx.coroutines' runInterruptible and runBlocking internals, DataStore's keys.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Something that gives its Android context (the share copy's host). */
interface ContextOwner {
    fun getContext(): Context
}

interface ContextProvider : ContextOwner

/** A holder that a disposed block lets go of before its action runs. */
interface ClosableHolder

/** The index-carrying entries that mark a profile holder. */
interface ProfileHolderMarker

object UriFiles {
    /** androidx's Uri.toFile: a file: URI's path. */
    @JvmStatic
    fun toFile(uri: Uri): File {
        require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
        return File(requireNotNull(uri.path) { "Uri path is null: $uri" })
    }
}

object TextSplitting {
    /** Kotlin's CharSequence.split(vararg delimiters) with its defaults (mask 6: no ignoreCase, no limit). */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = limit)
}

class SourceMissingException(file: File, other: File?, reason: String?) : FileSystemException(file, other, reason)

class OverwriteException(file: File, other: File?, reason: String?) : FileSystemException(file, other, reason)

class TargetDirException(file: File, other: File?, reason: String?) : FileSystemException(file, other, reason)

object CoroutineContextHelper {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job? = context[Job]

    /** A new job to be a work run's parent. */
    @JvmStatic
    fun newJob(): ParentJob = ParentJob(Job())

    /** Whether the context's dispatcher has to dispatch to run there. */
    @JvmStatic
    fun shouldDispatch(context: CoroutineContext): Boolean =
        (context[kotlin.coroutines.ContinuationInterceptor] as? kotlinx.coroutines.CoroutineDispatcher)?.isDispatchNeeded(context) ?: false

    /** The parent's cancellation reaches the handler while the child runs. */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun attachChild(job: Job?, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle? =
        job?.invokeOnCompletion(onCancelling = onCancelling, invokeImmediately = true, handler = handler)
}

object PreferenceKeys {
    /** When the stored values were last written. */
    @JvmField
    val TIMESTAMP = PreferenceKey<Long>("timestamp")
}

/** A job's state that is not final yet. */
interface Incomplete

/** A job's final state after a failure. */
class CompletedExceptionally(@JvmField val cause: Throwable)

/** A deferred value as runBlocking's bridge reads its state: [Incomplete] until set, then the value or the failure. */
class DeferredResult {
    private val deferred = CompletableDeferred<Any?>()

    fun isCompleted(): Boolean = deferred.isCompleted

    fun complete(result: Result<Any?>) {
        result.fold({ deferred.complete(it) }, { deferred.completeExceptionally(it) })
    }

    fun state(): Any? = when {
        !deferred.isCompleted -> object : Incomplete {}
        else -> deferred.getCompletionExceptionOrNull()?.let { CompletedExceptionally(it) } ?: deferred.getCompleted()
    }

    suspend fun await(): Any? = deferred.await()
}

object DeferredFactory {
    @JvmStatic
    fun create(): DeferredResult = DeferredResult()
}

object ResultUnboxer {
    @JvmStatic
    fun unbox(state: Any?): Any? = state
}

/** Waits for [deferred] (kind 1). */
class AwaitAction(private val deferred: DeferredResult, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}

object BlockingRunner {
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? = kotlinx.coroutines.runBlocking(context) { block(this) }
}

object CoroutineBuildersKt {
    /** launch with a start given by its ordinal, in [scope] plus [context]. */
    @JvmStatic
    fun start(start: Int, context: CoroutineContext, scope: CoroutineScope, block: Any): Job =
        scope.launch(context, CoroutineStart.entries[start - 1], block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        BuildersKt.launch(scope, context, start, block as (Any?, Any?) -> Any?, mask)

    /** [launch] under the name that DispatchTask's kinds call. */
    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** withContext, as ContextRunner runs it. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, completion: Continuation<*>): Any? =
        ContextRunner.withContext(context, block, completion)
}

object SetConstants {
    @JvmField
    val EMPTY_SET: Set<Any?> = emptySet()
}

/** kotlinx.coroutines' launch$default under the name that the pairing's and the translator's kinds call. */
object CoroutineLauncher {
    /** A MutableSharedFlow's emit without suspending (the dispatch's mask keeps its defaults). */
    @JvmStatic
    fun dispatch(flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>, value: Any?, mask: Int): Boolean = flow.tryEmit(value)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        BuildersKt.launch(scope, context, start, block as (Any?, Any?) -> Any?, mask)
}

/** A request's id, which a session's state is matched against. */
class RequestInfo(@JvmField val requestId: Int)

/** A session's state: the request it answers and whether it has ended. */
class RequestState(@JvmField val requestId: Int, private val done: Boolean) {
    fun isDone(): Boolean = done
}

/** The channel that a channel handler shows. */
class ChannelInfo

/** A channel handler's state: its channel and the signed-in user. */
class ChannelUiState(@JvmField val channel: ChannelInfo?, @JvmField val user: UserModel?)

/** A profile's state: the user's name. */
data class ProfileState(@JvmField val name: String) {
    companion object {
        @JvmStatic
        fun withName(state: ProfileState, name: String): ProfileState = state.copy(name = name)
    }
}

/** Holds a profile's state, which the signed-in user's name updates. */
class ProfileHolder {
    private val state = kotlinx.coroutines.flow.MutableStateFlow(ProfileState(""))

    fun uiState(): kotlinx.coroutines.flow.MutableStateFlow<ProfileState> = state
}

/** Compose's packed Offset: x in the high 32 bits, y in the low. */
object OffsetFactory {
    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

object OffsetAccessor {
    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun y(offset: Long): Float = Float.fromBits(offset.toInt())
}

/** Takes a drag's offset and answers the part it used. */
fun interface OffsetConsumer {
    fun consume(offset: Long): Long
}

/** A drag that scrolls: [scroller] takes the offsets. */
class DragScrollHandler(@JvmField val scroller: OffsetConsumer)

/** Hands the used delta on along one axis: x (kind 2) or y (kind 3). */
class ScrollPulse(private val handler: DragScrollHandler, private val delta: Long, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val axis = if (kind == 2) OffsetFactory.of(OffsetAccessor.x(delta), 0f) else OffsetFactory.of(0f, OffsetAccessor.y(delta))
        handler.scroller.consume(axis)
    }
}
