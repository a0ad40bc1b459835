// Stand-in for ML Kit's on-device translation component and the pieces it hands a new translator: logging context, native translators, executors, close guards and the model update job.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.mlkit.nl.translate.internal.TranslateJni
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Provider

class TranslateComponent(models: TranslateModels) {
    @JvmField val loggingContext = LoggingContext(null, null)
    @JvmField val jniProvider = JniProvider(models)
    @JvmField val executors = ExecutorSource(Provider<Any> { translateExecutor })
    @JvmField val translatorSupport: Any? = null
    @JvmField val closeGuardFactory = CloseGuardFactory(Any())
    @JvmField val jobHolder = JobHolder(ScheduledJob(Executors.newSingleThreadExecutor()))

    private val translateExecutor: Executor = Executors.newSingleThreadExecutor()
}

/** Where ML Kit's events are logged; nothing is sent from here. */
class LoggingContext(@JvmField val context: Context?, @JvmField val preferences: SharedPreferences?)

/** Makes the native translator of a language pair. */
class JniProvider(private val models: TranslateModels) {
    fun obtain(options: LanguagePair): Any = TranslateJni(options.source, options.target, models)
}

class ExecutorSource(@JvmField val provider: Provider<Any>)

class CloseGuardFactory(@JvmField val registry: Any)

class JobHolder(@JvmField val job: ScheduledJob)

/** ML Kit's periodic check for model updates, run on its own executor. */
class ScheduledJob(@JvmField val executor: Executor) {
    companion object {
        @JvmField val interval: Long = 24L * 60 * 60 * 1000
    }
}
