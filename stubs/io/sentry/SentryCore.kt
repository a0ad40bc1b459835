// Stands in for Sentry's core types as SentryDispatchRunnable uses them (crash reporting is not rebuilt: nothing is sent):
// the options with their logger (to Android's log) and JSON serializer, levels, breadcrumbs, the scopes and client, spans
// (t1), tasks (w4) and the shutdown hook integration.
package io.sentry

import android.util.Log
import org.json.JSONObject
import java.util.Date

enum class SentryLevel { DEBUG, INFO, WARNING, ERROR, FATAL }

/** ILogger: f logs a message, d a message and its error, c an error and its message. */
interface ILogger {
    fun f(level: SentryLevel, message: String)

    fun d(level: SentryLevel, message: String, error: Throwable?)

    fun c(level: SentryLevel, error: Throwable?, message: String)
}

/** Sentry's Android logger: each line to Android's log at its level. */
class AndroidLogger : ILogger {
    override fun f(level: SentryLevel, message: String) = d(level, message, null)

    override fun d(level: SentryLevel, message: String, error: Throwable?) {
        val priority = when (level) {
            SentryLevel.DEBUG -> Log.DEBUG
            SentryLevel.INFO -> Log.INFO
            SentryLevel.WARNING -> Log.WARN
            else -> Log.ERROR
        }
        Log.println(priority, "Sentry", if (error == null) message else message + "\n" + Log.getStackTraceString(error))
    }

    override fun c(level: SentryLevel, error: Throwable?, message: String) = d(level, message, error)
}

/** ISerializer: d writes a map as JSON. */
class JsonSerializer {
    fun d(data: Map<*, *>): String = JSONObject(data).toString()
}

open class SentryOptions {
    var logger: ILogger = AndroidLogger()
    var shutdownTimeoutMillis: Long = 2000L
    var serializer: JsonSerializer = JsonSerializer()
}

/** A breadcrumb: its level (o), message (j), category (m), type (k), time (c) and data (b). */
class Breadcrumb(@JvmField val j: String?, @JvmField val m: String?, @JvmField val k: String?, @JvmField val o: SentryLevel?) {
    private val timestamp = Date()
    private val data = LinkedHashMap<String, Any?>()

    fun c(): Date = timestamp

    fun b(): MutableMap<String, Any?> = data
}

/** The client: a flushes what it holds within the timeout; nothing is sent here, so nothing is held. */
class p1 {
    @JvmField var flushedWithin = -1L

    fun a(timeoutMillis: Long) {
        flushedWithin = timeoutMillis
    }
}

/** Scopes: j is their options. */
class q4(private val options: SentryOptions) {
    fun j(): SentryOptions = options
}

/** ISpan: whether it is finished, and its finish. */
interface t1 {
    fun isFinished(): Boolean

    fun finish()
}

/** A task that the SDK runs on its executor. */
interface w4 : Runnable

/** ShutdownHookIntegration: the runtime (g) it adds its hook thread (h) to. */
class ShutdownHookIntegration(@JvmField val g: Runtime, @JvmField val h: Thread)
