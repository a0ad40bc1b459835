// Stand-in for ML Kit's on-device Translator client (TranslatorImpl) and the small pieces TranslatorManager builds it from.
package unnamed

import com.google.mlkit.nl.translate.internal.TranslateJni
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

/** ML Kit's Translator interface. */
interface TranslatorClient

class OnDeviceTranslator(
    jni: TranslateJni,
    @JvmField val logger: EventLogger,
    @JvmField val executor: Executor,
    @JvmField val support: Any?
) : TranslatorClient {
    /** Cleared on close, after which translations are refused. */
    @JvmField val jniRef = AtomicReference<TranslateJni?>(jni)
    @JvmField val cancellation = CancellationSource()
    @JvmField var closeGuard: CloseGuard? = null
}

/** Play services' CancellationTokenSource: its token holds the task that a cancellation completes. */
class CancellationSource() {
    /** The source as a model's first load makes it (kind 8). */
    constructor(kind: Int) : this()

    @JvmField val token = DelegatingAdapter(23)
}

/** The source and target languages of a translator (TranslatorOptions). */
class LanguagePair(val source: String, val target: String)

/** Kind 22: closes a translator by dropping its native translator. */
class CloseAction(private val kind: Int, private val translator: OnDeviceTranslator) : Runnable {
    override fun run() {
        translator.jniRef.getAndSet(null)?.b?.decrementAndGet()
    }
}

class CloseGuard(
    @JvmField val owner: Any,
    @JvmField val registry: Any,
    @JvmField val action: Runnable,
    @JvmField val tracker: Any
)

/** Translates one text on the native translator. */
class TranslateCall(private val jni: TranslateJni, private val text: String) : Callable<String> {
    override fun call(): String = jni.translate(text)
}

/** Logs how long a translation took and whether it loaded the models. */
class TranslateCompletionListener(
    private val translator: OnDeviceTranslator,
    private val text: String,
    private val coldStart: Boolean,
    private val startMs: Long
) : (Optional2) -> Unit {
    override fun invoke(task: Optional2) {
        val event = TranslatorLogEvent()
        event.info = translator.logger.info
        event.data = EventData(EventDetails(if (task.isSuccessful()) 0 else 1))
        translator.logger.log(event, EventType.ON_DEVICE_TRANSLATOR_TRANSLATE)
    }
}

class LanguagePairInfo {
    @JvmField var source: String? = null
    @JvmField var target: String? = null
}

class TranslatorInfo(@JvmField val languages: LanguagePairInfo)

class EventData(@JvmField val details: EventDetails)

class TranslatorLogEvent {
    @JvmField var info: TranslatorInfo? = null
    @JvmField var data: EventData? = null
}

/** ML Kit's event logger for one translator; events go to the log only. */
class EventLogger(@JvmField val context: Any?, @JvmField val preferences: Any?, @JvmField val info: TranslatorInfo) {
    constructor(context: Any?, preferences: Any?, event: TranslatorEvent) :
        this(context, preferences, TranslatorInfo(LanguagePairInfo().apply {
            source = event.details.sourceLanguage
            target = event.details.targetLanguage
        }))

    fun logError(code: ErrorCode, type: EventType) {
        Timber.tag("MLKit").w("$type $code ${info.languages.source}->${info.languages.target}")
    }

    fun log(event: TranslatorLogEvent, type: EventType) {
        Timber.tag("MLKit").d("$type ${info.languages.source}->${info.languages.target}")
    }
}

class Stopwatch {
    private var startedAt = 0L

    fun start() {
        startedAt = System.nanoTime()
    }
}

/** Runs ML Kit's model update check; with no model server here there is nothing to update. */
class JobRunnable(
    private val job: ScheduledJob,
    private val date: Date,
    private val interval: Long,
    private val stopwatch: Stopwatch,
    private val completion: Any
) : Runnable {
    override fun run() {}
}
