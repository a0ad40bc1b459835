// Stand-in for ML Kit's per-library logging of the language identifier: loggers, event builders and the task that logs an event.
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Provider
import timber.log.Timber

/** Where the language identifier's work runs. */
class ExecutorHolder(kind: Int, private val background: Executor) {
    constructor() : this(0, Executors.newSingleThreadExecutor())

    @JvmField val executor: Provider<Any> = Provider<Any> { background }
}

/** The logger of one ML Kit library. */
class TaskOptions(@JvmField val componentName: String) {
    @JvmField val versionTask: Optional2 = Optional2().apply { setResult(VersionLookup.instance.versionOf(componentName)) }
}

class VersionLookup {
    fun versionOf(componentName: String): String = "stand-in"

    companion object {
        @JvmField val instance = VersionLookup()
    }
}

class LogEventBuilder(private val kind: Int, private val flag: Boolean) {
    @JvmField var eventOptions: Any? = null
    @JvmField var details: EventDetails? = null
}

class EventPayload(@JvmField val builder: LogEventBuilder, private val kind: Int)

/** Logs one event of a library; events go to the log only. */
class LogEventTask(
    private val logger: TaskOptions,
    private val payload: EventPayload,
    private val type: EventType,
    private val version: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        Timber.tag("MLKit").d("${logger.componentName} $version: $type")
    }
}

object LogExecutor : Executor {
    @JvmField val INSTANCE: Executor = this

    override fun execute(command: Runnable) = command.run()
}

/** Makes the logger of a library; one shared factory. */
class LoggerFactory(private val kind: Int) {
    fun create(options: LoggingOptions): Any = TaskOptions(options.libraryName)

    companion object {
        @JvmField var factory: LoggerFactory? = null
    }
}

/** The options logged with the identifier's creation. */
class LanguageIdOptions(private val kind: Int) {
    @JvmField var value: Any? = null
}
