// Stand-in for ML Kit's remote-model logging pieces: the download check, the model loader and the trace of a finished task, each logged as an event.
package unnamed

import timber.log.Timber

/** OnSuccessListener of the is-downloaded check. */
interface ModelCheckListener {
    fun checkModelDownloaded(hardwareSession: Optional2)
}

/** Continuation that loads a model once its download task completes. */
interface ModelTaskContinuation {
    fun ensureModelLoaded(namedModel: Optional2): Void?
}

/** The logger of a library, with its label. */
open class ModelHolderBase(@JvmField val labelKey: String) {
    @JvmField val labelTask: Optional2 = Optional2()
}

/** A remote model manager holding its logger. */
class RemoteModelHolder(@JvmField val model: ModelHolderBase)

/** Resolves a library's label when its task has not finished. */
class HardwareNameSource {
    fun resolve(key: String): String = key

    companion object {
        @JvmField val shared = HardwareNameSource()
    }
}

enum class GoalValue { BASE_TRANSLATE }

class DownloadRecord(@JvmField val details: EventDetails)

class TraceRecord(@JvmField val builder: TraceBuilder)

/** One logged event: a download check or a trace. */
class MlKitEvent {
    @JvmField var downloadRecord: DownloadRecord? = null
    @JvmField var traceRecord: TraceRecord? = null
}

class LoggedEvent(@JvmField val event: MlKitEvent)

/** Logs one event of a library; events go to the log only. */
class ProxyModel(
    private val logger: Any,
    private val event: LoggedEvent,
    private val type: EventType,
    private val label: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        Timber.tag("MLKit").d("$label: $type")
    }
}

/** A growable list that is frozen before it is copied. */
class GrowableList(@JvmField val items: Array<Any?>, @JvmField val size: Int) {
    @JvmField var frozen = false
}

class TraceData(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val counters: GrowableList,
    @JvmField val attributes: GrowableList,
    @JvmField val tags: GrowableList,
    @JvmField val frames: Int,
)

class TraceBuilder(private val kind: Int, private val flag: Boolean) {
    @JvmField var durationUs = 0L
    @JvmField var metrics: List<Any?>? = null
    @JvmField var attributes: List<Any?>? = null
    @JvmField var tags: List<Any?>? = null
    @JvmField var frames = 0
}

object ArraysUtil {
    @JvmStatic
    fun toList(items: Array<Any?>, size: Int): List<Any?> = items.copyOf(size).toList()
}

class LoadException(message: String) : Exception(message)

/** A downloaded model file and the one already in use. */
interface ModelFile {
    /** The loaded model, or null when the new file does not load. */
    fun load(): Any?
    fun exists(): Boolean
}

class ModelLoader(@JvmField val model: ModelFile) {
    class Log {
        fun info(message: String) {
            Timber.tag("ModelLoader").i(message)
        }
    }

    companion object {
        @JvmField val logger = Log()
    }
}
