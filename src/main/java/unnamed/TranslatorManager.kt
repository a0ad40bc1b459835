/*
 * Wraps on-device translation. Model download, deletion and readiness checks go through the shared
 * ModelManager, and translate builds or reuses one OnDeviceTranslator per normalized language
 * pair. Every language first passes through LanguageNormalizer, and a null result becomes an
 * unsupported-language ErrorResult, false, or a silent return, depending on the method. Model
 * calls and translations return task results through await, so callers suspend until the
 * underlying task completes.
 */
package unnamed

import android.os.SystemClock
import com.google.mlkit.nl.translate.internal.TranslateJni
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ErrorCode as ErrorKind

class TranslatorManager {

    /**
     * Fetched once per instance from the component registry while holding the ModelManager class
     * lock.
     */
    val modelManager: ModelManager =
        synchronized(ModelManager::class.java) {
            ComponentContext.getInstance().get(ModelManager::class.java) as ModelManager
        }

    // Translator clients kept for reuse, keyed by the normalized source and target language.
    val translators = ConcurrentHashMap<Pair<String, String>, TranslatorClient>()

    // Downloads the model of a language; returns a Success or the ErrorResult of the download.
    suspend fun downloadModel(language: String): Any? {
        val npm = LanguageNormalizer.normalize(language)
            ?: return unsupportedError(language)
        val mr = ModelRequest(npm)

        // A successful download is reported as Success(Unit), dropping its payload; an ErrorResult
        // is passed through unchanged.
        return when (val r = modelManager.forModelType(ModelRequest::class.java).download(mr).await()) {
            is Success -> Success(Unit)

            is ErrorResult -> r
        }
    }

    // Deletes the model of a language; an unsupported language has none.
    suspend fun deleteModel(language: String) {
        val npm = LanguageNormalizer.normalize(language) ?: return
        modelManager.forModelType(ModelRequest::class.java).deleteDownloadedModel(ModelRequest(npm)).await()
    }

    /**
     * Returns a Boolean typed as Any. It is true only when the readiness task yields a Success
     * whose value equals true; an unsupported language, an error result or any other value gives
     * false.
     */
    suspend fun isModelReady(language: String): Any {
        val npm = LanguageNormalizer.normalize(language)
            ?: return false
        val mr = ModelRequest(npm)
        return (modelManager.forModelType(ModelRequest::class.java).isReady(mr).await() as? Success)
            ?.let { it.value == true } ?: false
    }

    suspend fun translate(string: String, sourcelang: String, targetlang: String): Any? {
        val sourcelangNorm = LanguageNormalizer.normalize(sourcelang)
            ?: return unsupportedError(sourcelang)
        val targetLangNorm = LanguageNormalizer.normalize(targetlang)
            ?: return unsupportedError(targetlang)

        // The order of the pair matters, so en to es and es to en get separate cached translators.
        val key = Pair(sourcelangNorm, targetLangNorm)

        // computeIfAbsent runs this block at most once per key, even under concurrent calls;
        // the stored translator is returned.
        val translator = translators.computeIfAbsent(key) {
            val options = LanguagePair(sourcelangNorm, targetLangNorm)

            val component = ComponentContext.getInstance().get(TranslateComponent::class.java) as TranslateComponent
            val loggingContext = component.loggingContext
            val pairInfo = LanguagePairInfo()
            pairInfo.source = sourcelangNorm
            pairInfo.target = targetLangNorm
            val info = TranslatorInfo(pairInfo)
            val eventLogger = EventLogger(loggingContext.context, loggingContext.preferences, info)
            // The translator is assembled from the shared translate component: the native handle
            // for the pair, an event logger carrying the pair, an executor and a support object.
            val created = OnDeviceTranslator(
                component.jniProvider.obtain(options) as TranslateJni,
                eventLogger,
                component.executors.provider.get() as Executor,
                component.translatorSupport
            )
            val closeGuardFactory = component.closeGuardFactory
            val jobHolder = component.jobHolder
            val closeAction = CloseAction(22, created)
            val registry = closeGuardFactory.registry
            val tracker = Diagnostics.create()
            // A close guard is attached whose close action is bound to the new translator, and a
            // counter on the native object is incremented.
            created.closeGuard = CloseGuard(created, registry, closeAction, tracker)
            ((created.jniRef.get() as TranslateJni).b as AtomicInteger).incrementAndGet()

            // Logs the creation of the on-device translator.
            val details = EventDetails(11)
            val data = EventData(details)
            val event = TranslatorLogEvent()
            val logger = created.logger
            event.info = logger.info as TranslatorInfo
            event.data = data
            logger.log(event, EventType.ON_DEVICE_TRANSLATOR_CREATE)

            // Starts the component's scheduled job on its own executor with the current date, its
            // interval and a running stopwatch, then registers a listener on the job's completion
            // task.
            val job = jobHolder.job
            val interval = ScheduledJob.interval
            val date = Date(System.currentTimeMillis())
            val stopwatch = Stopwatch()
            stopwatch.start()
            val completion = TaskSource()
            val runnable = JobRunnable(job, date, interval, stopwatch, completion)
            val jobExecutor = job.executor
            jobExecutor.execute(runnable)
            val listener = CompletionLambda(28, job)
            completion.task.addCompletionListener(jobExecutor, listener)

            // The lambda's value is what the map stores; it is cast back because the map's value
            // type is TranslatorClient.
            created
        } as OnDeviceTranslator

        Checks.requireNonNull("Input can't be null", string)
        // A cached translator whose native reference is gone has been closed, so the state check
        // fails rather than reusing it.
        val jni = translator.jniRef.get() as TranslateJni?
        Checks.requireState("Translator has been closed", jni != null)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // coldStart is true while flag c on the native object is still unset. It and the start
        // time are captured before the call and passed to the completion listener.
        val coldStart = !(jni!!.c as AtomicBoolean).get()
        val call = TranslateCall(jni, string)
        // The call runs on the translator's executor and can be cancelled through its token.
        val task = jni.b(translator.executor, call, translator.cancellation.token)
        task.addListener(TranslateCompletionListener(translator, string, coldStart, elapsedRealtime))
        return task.await()
    }

    /** Whether the language's translation model is on the phone, under the name the pack check uses. */
    suspend fun isPackInstalled(language: String): Boolean = isModelReady(language) == true

    companion object {
        @JvmStatic
        fun unsupportedError(language: String): ErrorResult {
            val message = "ML Kit no traduce $language"
            return ErrorResult(ErrorKind.UnsupportedByModel, message)
        }
    }
}
