// Stand-in for ML Kit's remote-model logging pieces: the download check, the model loader and the trace of a finished task, each logged as an event.
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.Executor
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
    /** The first load and its update check, made once per model. */
    @JvmField var loadTask: Optional2? = null
    @JvmField var cancellation: CancellationSource? = null
    @JvmField var options = LoadOptions()

    class Log {
        fun info(message: String) {
            Timber.tag("ModelLoader").i(message)
        }
    }

    companion object {
        @JvmField val logger = Log()

        /** The logger under the name the model's first load reads. */
        @JvmField val LOG = logger
    }
}

/** How long after its first request a model's load starts. */
class LoadOptions(@JvmField val delaySeconds: Double = 0.0)

/** The remote model that a loader is looked up by. */
class Attributes2

/** The model's download state that its update check reads. */
class Result2

/** The models' loaders, one per remote model, made by [factory] when first asked for. */
class ModelRegistry(private val factory: (Attributes2) -> ModelLoader) {
    private val loaders = HashMap<Attributes2, ModelLoader>()

    @Synchronized
    fun lookup(model: Attributes2, create: Boolean): ModelLoader =
        loaders[model] ?: if (create) factory(model).also { loaders[model] = it } else error("No loader for $model")
}

/** The model loader's owner. */
class Source2(@JvmField val registry: ModelRegistry)

/** A model's first load, from the previous task: [fetchModel] gives the load's task. */
interface AsyncStep {
    fun fetchModel(previous: Optional2): Any?
}

/** A continuation that gives the next task from a finished one (Tasks' continueWithTask). */
fun interface TaskChain {
    fun then(task: Optional2): Optional2
}

/** Runs each task at once on the calling thread (TaskExecutors' direct executor). */
object Op2 : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** A handler of ML Kit's worker thread. */
class WorkerHandler(looper: Looper) : Handler(looper)

/** ML Kit's task executor: one worker thread and its handler. */
class TaskExecutorHolder private constructor() {
    @JvmField val handler = WorkerHandler(HandlerThread("MLKitWorker").apply { start() }.looper)

    companion object {
        private val shared by lazy { TaskExecutorHolder() }

        @JvmStatic
        fun getInstance(): TaskExecutorHolder = shared
    }
}

object ThreadChecks {
    /** Throws unless the caller runs on [handler]'s thread. */
    @JvmStatic
    fun checkHandlerThread(handler: Handler) {
        check(Looper.myLooper() == handler.looper) { "Not on the worker thread" }
    }
}

/** Kind 1: the delayed start of a model's first load, which completes [source]. */
class Runnable3(private val source: TaskSource, private val kind: Int) : Runnable {
    override fun run() {
        source.trySetResult(null)
    }
}

/** Kind 27: a model's update check after its delayed start; no model server is reached, so the model stays as it is. */
class Listener2(private val kind: Int, private val model: ModelLoader, private val state: Result2?, private val force: Boolean) : TaskChain {
    override fun then(task: Optional2): Optional2 {
        ModelLoader.LOG.info("No newer model to download.")
        return task
    }
}

/** Kind 24: the end of a model's update check, logged. */
class ModelUpdateStep(private val kind: Int, private val model: ModelLoader) : ModelTaskContinuation {
    override fun ensureModelLoaded(namedModel: Optional2): Void? {
        ModelLoader.LOG.info("Model update check done.")
        return null
    }
}
