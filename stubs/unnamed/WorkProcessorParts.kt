// Stand-ins for WorkManager's internals that its Processor (WorkProcessor) calls: the configuration, the task executors,
// the worker wrapper and its builder, start tokens, generational ids, the execution listener and the future launcher.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import java.util.concurrent.CancellationException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** WorkManager's Configuration: the Processor only hands it on. */
class WorkConfiguration

/** WorkManager's TaskExecutor: the main-thread executor and the dispatcher workers run on. */
class WorkExecutors(@JvmField val mainExecutor: MainExecutor, @JvmField val dispatcher: CoroutineDispatcher)

/** Runs each command on the main looper. */
class MainExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

/** WorkGenerationalId: a work spec's id and the generation it was enqueued under. */
class WorkGenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int) {
    override fun toString() = "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
}

/** StartStopToken: one request to start the work named by [payload]. */
class TimelineEvent(@JvmField val payload: WorkGenerationalId)

/** WorkerParameters.RuntimeExtras: nothing the stand-in worker reads. */
class RuntimeExtras

/** ExecutionListener: told when a work run ended or could not start, and whether it needs a reschedule. */
interface EventListener {
    fun onEvent(id: WorkGenerationalId, needsReschedule: Boolean)
}

/** The cancellation a stopped work run ends with, carrying WorkInfo's stop reason. */
class StopReasonException(@JvmField val reason: Int) : CancellationException("Work stopped, reason $reason")

/** WorkerWrapper.Builder: what one work run needs. */
class WorkerWrapperBuilder(
    @JvmField val appContext: Context,
    @JvmField val configuration: WorkConfiguration,
    @JvmField val taskExecutor: WorkExecutors,
    @JvmField val processor: WorkProcessor,
    @JvmField val workDatabase: WorkDatabase,
    @JvmField val workSpec: WorkSpec,
    @JvmField val tags: List<*>
)

/** WorkerWrapper: runs the spec's worker once, through the default worker factory, inside [job]. */
class WorkRunner(builder: WorkerWrapperBuilder) {
    @JvmField val job: CompletableJob = Job()
    @JvmField val executors: WorkExecutors = builder.taskExecutor
    @JvmField val workSpec: WorkSpec = builder.workSpec
    private val appContext = builder.appContext

    /** Returns whether the work needs a reschedule (the worker asked to retry). */
    suspend fun launch(): Boolean = withContext(job) {
        val request = workSpec.request!!
        val worker = request.workerClass
            .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(appContext, WorkerParameters(request.inputData, 0)) as CoroutineWorker
        worker.doWork() is ListenableWorker.Result.Retry
    }
}

/** Kind 1: the work's coroutine, running [worker]. */
class WorkRunnerTask(@JvmField val worker: WorkRunner, completion: Any?, private val kind: Int) {
    suspend fun run(): Boolean = worker.launch()
}

/** A job to be the work's parent. */
class ParentJob(@JvmField val job: CompletableJob)

/** A dispatcher and a job, as one coroutine context. */
class MergedContext(@JvmField val context: CoroutineContext)

object ContextMerge {
    @JvmStatic
    fun combine(dispatcher: CoroutineContext, job: ParentJob): MergedContext = MergedContext(dispatcher + job.job)
}

/** launchFuture's block: [task] run in [context]. */
class FutureLaunchBlock(@JvmField val context: MergedContext, private val kind: Int, @JvmField val task: WorkRunnerTask)

/** A future of a work run's outcome that runs its listeners once set. */
class WorkFuture {
    private val listeners = ArrayList<kotlin.Pair<Runnable, Executor>>()
    private var done = false
    private var value: Boolean? = null
    private var failure: Throwable? = null

    fun addListener(listener: Runnable, executor: Executor) {
        val runNow = synchronized(this) { done.also { if (!it) listeners += listener to executor } }
        if (runNow) executor.execute(listener)
    }

    fun set(value: Boolean?, failure: Throwable?) {
        val waiting = synchronized(this) {
            this.value = value
            this.failure = failure
            done = true
            ArrayList(listeners).also { listeners.clear() }
        }
        waiting.forEach { (listener, executor) -> executor.execute(listener) }
    }

    /** The outcome; a failed or cancelled run counts as needing a reschedule. */
    @Synchronized
    fun needsReschedule(): Boolean = failure != null || value != false
}

class SettableResult(@JvmField val future: WorkFuture)

object FutureAdapter {
    /** Starts the block's task in its context; the future is set with its outcome. */
    @JvmStatic
    fun toFuture(block: FutureLaunchBlock): SettableResult {
        val result = SettableResult(WorkFuture())
        CoroutineScope(block.context.context).launch {
            try {
                result.future.set(block.task.run(), null)
            } catch (e: Throwable) {
                result.future.set(null, e)
                if (e is CancellationException) throw e
            }
        }
        return result
    }
}

/** Kind 1: reads the work spec [third] and adds its tags to the list [second], in the database's transaction. */
class TransactionCallable(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val database = (first as WorkProcessor).workDatabase
        val workSpec = database.workSpec(third as String) ?: return null
        (second as MutableList<Any?>).addAll(workSpec.request?.tags.orEmpty())
        return workSpec
    }
}

/**
 * Kind 13: a work run of [second] ended with the future [first]: the processor drops the runner (when it is still the
 * one registered) and tells its listeners.
 */
class ListenerRunnable(private val processor: WorkProcessor, private val first: Any?, private val second: Any?, private val kind: Int) :
    Runnable {
    override fun run() {
        val worker = second as WorkRunner
        val needsReschedule = (first as SettableResult).future.needsReschedule()
        val id = WorkGenerationalId(worker.workSpec.id, worker.workSpec.generation)
        synchronized(processor.lock) {
            if (processor.getWorkerWrapper(id.workSpecId) === worker) processor.stopAndRemoveWork(id.workSpecId)
            for (listener in ArrayList(processor.executionListeners)) (listener as EventListener).onEvent(id, needsReschedule)
        }
    }
}

/** SystemForegroundDispatcher's commands. */
object ForegroundCommands {
    @JvmField val TAG = LogManager.tagWithPrefix("SystemFgDispatcher")
}
