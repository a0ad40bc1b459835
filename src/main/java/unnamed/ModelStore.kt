/*
 * Keeps four untyped slots whose meaning depends on the constructor that filled them, with kind
 * recording which one. Each method casts the slots to the types its layout expects, and a wrong
 * layout throws ClassCastException. The language-pack path runs fetch, which gathers the supported
 * languages, asks missingComponents about each requested language and folds the answers into a
 * PackCheck. The engine path runs ensureInitialized, which calls createEngine under a mutex until
 * one call succeeds. loadRapidResponse writes model files and then replaces three slots with the
 * paths it finds.
 */
package unnamed

import com.google.mlkit.nl.translate.internal.TranslateJni
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.TextToSpeechEngine as VoiceManager

class ModelStore : ObjectProvider, ObjectProvider2 {
    /**
     * Tells get() which object to build: 3 builds a ServiceAggregate, and every other value builds
     * an ExecutionBundle.
     */
    val kind: Int
    var source: Any? = null
    var cache: Any? = null
    var listeners: Any? = null
    var helper: Any? = null

    /**
     * Takes all four slots and kind from the caller, so this is the way to build layouts that the
     * fixed-kind constructors below do not cover, such as kind 3 for get().
     */
    constructor(source: Any?, cache: Any?, listeners: Any?, helper: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.cache = cache
        this.listeners = listeners
        this.helper = helper
    }

    /**
     * Only helper is set here; loadRapidResponse reads it and later fills source, cache and
     * listeners with file paths or null.
     */
    constructor(translateJni: TranslateJni) {
        this.helper = translateJni
        this.kind = 10
    }

    /**
     * Sets up a scope registry: cache is the set of known keys, listeners maps ids to entries, and
     * helper is the root entry. ROOT is added to both collections, so "_root_" resolves from the
     * start.
     */
    constructor(wiring: DependencyContainer) {
        source = wiring
        // A set backed by ConcurrentHashMap, so concurrent adds and lookups need no outside lock.
        val scopes = Collections.newSetFromMap(ConcurrentHashMap<ModelKey, Boolean>())
        cache = scopes
        val entries = ConcurrentHashMap<String, ScopeEntry>()
        listeners = entries
        val currentLocation = ROOT
        val rootEntry = ScopeEntry(currentLocation, "_root_", null, wiring, 8)
        helper = rootEntry
        scopes.add(currentLocation)
        entries["_root_"] = rootEntry
        this.kind = 1
    }

    /**
     * The mutex and deferred back ensureInitialized. The config list is copied, and whether the
     * copy is empty decides how createEngine opens the engine.
     */
    constructor(builder: EngineHolder, configs: List<*>) {
        this.helper = builder
        this.source = Mutex()
        this.cache = CompletableDeferred<Unit>()
        this.listeners = configs.toList()
        this.kind = 2
    }

    constructor(
        accentCount: Function1<*, *>,
        extLevels: Function1<*, *>,
        preEffect: Function1<*, *>,
        levelsTransform: Function0<*>
    ) {
        this.helper = accentCount
        this.source = extLevels
        this.cache = preEffect
        this.listeners = levelsTransform
        this.kind = 4
    }

    /**
     * The three maps are LinkedHashMaps, so entries keep the order in which install added them;
     * install uses cache for config blocks and source for install blocks.
     */
    constructor() {
        this.source = LinkedHashMap<Any?, Any?>()
        this.cache = LinkedHashMap<Any?, Any?>()
        this.listeners = LinkedHashMap<Any?, Any?>()
        this.helper = DefaultConfigBlock(4)
        // Обращение инициализирует PlatformInfo
        PlatformInfo.level
        this.kind = 0
    }

    /**
     * helper starts as an empty string so that addQueryParameter can append to it, and cache holds
     * the serializer descriptor's names.
     */
    constructor(rawEvents: SerializerBase) {
        this.listeners = ""
        this.helper = ""
        this.source = rawEvents
        this.cache = rawEvents.descriptor.names()
        this.kind = 6
    }

    /**
     * The channel is unlimited, so sends to it never suspend. The completion handler is registered
     * only when the scope's context has a Job.
     */
    constructor(scope: CoroutineScope, handler: DeliveryHandler, consumer: ChannelConsumer) {
        this.source = scope
        this.cache = consumer
        this.listeners = Channel<Any?>(Channel.UNLIMITED)
        this.helper = ChannelState(8)
        val job = scope.coroutineContext[Job]
        job?.invokeOnCompletion(ScopeCompletionHandler(handler, this, 2))
        this.kind = 7
    }

    /**
     * The first parameter starts with "?" and later ones with "&": adding ("a","1") and then
     * ("b","2") gives "?a=1&b=2". Names and values are appended unchanged.
     */
    fun addQueryParameter(name: String, value: String) {
        val contains = if ((this.helper as String).length == 0) "?" else "&"
        this.helper = (this.helper as String) + contains + name + "=" + value
    }

    /**
     * Called only from ensureInitialized under its lock. A non-empty config list builds the engine
     * through the holder's dispatcher; otherwise open(false) is used. Either result is stored in
     * the holder's instance.
     */
    suspend fun createEngine() {
        val holder = helper as EngineHolder
        val contains = listeners as List<*>?
        val httpEngine = if (contains != null && !contains.isEmpty()) {
            holder.dispatcher().execute(EngineInitBlock(holder, this, null)) as EngineInstance
        } else {
            holder.open(false)
        }
        (helper as EngineHolder).instance.set(httpEngine)
    }

    suspend fun fetch(
        sourceLanguage: String,
        allLanguages: Collection<LanguageCode>
    ): PackCheck {
        // Puts the source language first and drops repeats, as judged by LanguageCode equality:
        // source "en" with targets [de, en] gives [en, de].
        val mandatottargets = (listOf(LanguageCode(sourceLanguage)) + allLanguages).distinct()
        val installedLanguages = supportedLanguages()

        // Returns at the first requested language not in the supported set, so later unsupported
        // languages are not reported.
        val unsupported = mandatottargets.firstOrNull { it !in installedLanguages }?.code
        if (unsupported != null) {
            return PackCheckUnsupported(unsupported)
        }

        // The VAD file is checked once and its result is passed for every language.
        val vadReady = File((source as LocalSpeechModels).paths.vadModelPath).isFile

        val rawMissingMap = mandatottargets.associateWith { req ->
            val lang = req.code
            val isMainTarget = lang == sourceLanguage
            // Only the source language has its system voice checked, because t2s is true only for
            // it.
            missingComponents(lang, vadReady, isMainTarget)
        }

        // Languages with nothing missing are dropped; if none remain, the pack is complete.
        val missing = rawMissingMap.filterValues { it.isNotEmpty() }
        if (missing.isEmpty()) {
            return PackCheckComplete
        }
        return PackCheckMissing(missing)
    }

    /**
     * Chains the new config after any earlier one for the same key (null on the first install).
     * The install block is added only for a key's first install, so later installs add config
     * without adding another install step.
     */
    fun install(key: ClientPlugin, value: Function1<*, *>) {
        val map = cache as MutableMap<Any?, Any?>
        val putIfAbsent = map[key.key] as Function1<*, *>?

        map[key.key] = ChainedConfigBlock(putIfAbsent, value, 0)

        val map2 = source as MutableMap<Any?, Any?>
        if (map2.containsKey(key.key)) {
            return
        }
        map2[key.key] = PluginInstallBlock(11, key)
    }

    suspend fun missingComponents(tr: String, sp: Boolean, t2s: Boolean): Set<PackComponent> = buildSet {
        val models = source as LocalSpeechModels
        // Речевая модель готова, только если язык поддерживается и все её файлы на месте
        val isTranslatorReady = if (SpeechModelPaths.supportedLanguages.contains(tr)) {
            val paths = models.paths
            listOf(paths.modelPath, paths.configPath, paths.vocabPath, paths.tokensPath)
                .all { File(it).isFile }
        } else {
            false
        }

        if (!isTranslatorReady) add(PackComponent.SpeechModel)
        if (!sp) add(PackComponent.VadModel)

        if (!(listeners as TranslatorManager).isPackInstalled(tr)) add(PackComponent.TranslationPack)

        // Without t2s the system voice is never checked, so SystemVoice can only appear for the
        // source language.
        if (!t2s) return@buildSet
        if (!(helper as VoiceManager).isVoiceAvailable(tr)) add(PackComponent.SystemVoice)
    }

    suspend fun ensureInitialized() {
        val deferred = cache as CompletableDeferred<Unit>
        // Fast path without locking once initialization has finished.
        if (deferred.isCompleted) return

        val mutex = source as Mutex
        mutex.withLock {
            // Checked again under the lock because another caller may have finished while this one
            // waited. If createEngine throws, the deferred stays incomplete and the next call
            // tries again.
            if (!deferred.isCompleted) {
                createEngine()
                deferred.complete(Unit)
            }
        }
    }

    suspend fun supportedLanguages(): Set<LanguageCode> {
        // Reduces each locale tag to a two-letter lowercase language: "en-US" gives "en", "pt_BR"
        // gives "pt", and three-letter codes such as "fil" are dropped.
        val platformLanguageCodes = SystemLocales.languageTags().mapNotNull { localeRaw ->
            val pureTag = (localeRaw as String).trim()
                .substringBefore('-')
                .substringBefore('_')
                .lowercase(Locale.ROOT)

            pureTag.takeIf { it.length == 2 && it.all { char -> char in 'a'..'z' } }
        }.map { LanguageCode(it) }.toSet()

        // Adds the catalog languages, so a language counts as supported if either the platform or
        // the catalog lists it.
        return platformLanguageCodes.union((source as LocalSpeechModels).catalog.languages)
    }

    /**
     * Each call builds a new object and calls the slot providers again.
     */
    override fun get(): Any {
        return when (this.kind) {
            3 ->
                    ServiceAggregate(
                            (this.source as InstanceHolder).instance as ServiceSettings,
                            (this.cache as ObjectProvider).get() as ServiceStorage,
                            (this.listeners as ObjectProvider).get() as ServiceDispatcher,
                            (this.helper as ObjectProvider).get() as ServiceBackend
                    )
            else ->
                    ExecutionBundle().apply {
                        this.executor = (this@ModelStore.source as ObjectProvider2).get() as Executor
                        this.primarySource = (this@ModelStore.cache as ObjectProvider2).get() as TaskSource
                        this.factory = (this@ModelStore.listeners as ComponentFactory).get() as ComponentFactory
                        this.secondarySource = (this@ModelStore.helper as ObjectProvider2).get() as TaskSource
                    }
        }
    }

    /**
     * sourceLanguage is used as the directory where the three model files are looked up
     * afterwards, not as a language.
     */
    fun loadRapidResponse(sourceLanguage: String, model: String, tokenizer: String) {
        val destination = (helper as TranslateJni).d
        val loader = destination.flags
        val tmpFile = destination.fileManager.getDirectory(
                TranslatePairs.modelKey(model, tokenizer),
                ModelType.TRANSLATE,
                false
        )
        val languagePairName = TranslateModelFiles.pairName(model, tokenizer)

        // An IOException from prepare or from any write skips the remaining writes, logs the error
        // and still goes on to the file lookup.
        try {
            DirectoryUtils.prepare(tmpFile)
            val nmtVersion =
                    (loader.remoteConfig as ConfigValues).getString("nl_translate_rapid_response_nmt_$languagePairName")
            TranslateModelFiles.writeFile(
                    tmpFile,
                    TranslateModelFiles.nmtFileName(model, tokenizer),
                    nmtVersion
            )

            val pbmtVersion =
                    (loader.remoteConfig as ConfigValues).getString("nl_translate_rapid_response_pbmt_$languagePairName")
            TranslateModelFiles.writeFile(
                tmpFile,
                TranslateModelFiles.pbmtFileName(model, tokenizer),
                pbmtVersion
            )

            val sttVersion =
                    (loader.remoteConfig as ConfigValues).getString("nl_translate_rapid_response_stt_$languagePairName")
            TranslateModelFiles.writeFile(
                tmpFile,
                TranslateModelFiles.sttFileName(model, tokenizer),
                sttVersion
            )
        } catch (metric: IOException) {
            val details = TranslatorEventDetails()
            // The model and tokenizer arguments are what the event records as its source and
            // target languages.
            details.sourceLanguage = model
            details.targetLanguage = tokenizer
            val event = TranslatorEvent(details)
            val logContext = destination.logContext
            EventLogger(logContext.context, logContext.logger, event).logError(
                    ErrorCode.RAPID_RESPONSE_COULD_NOT_BE_WRITTEN,
                    EventType.ON_DEVICE_TRANSLATOR_LOAD
            )
        }

        val correctAutoModel = File(sourceLanguage, TranslateModelFiles.nmtFileName(model, tokenizer))
        val grammarAutoModel = File(sourceLanguage, TranslateModelFiles.pbmtFileName(model, tokenizer))
        val bmt = File(sourceLanguage, TranslateModelFiles.sttFileName(model, tokenizer))

        // Each slot gets the file's path, or null when that file is absent.
        this.source = correctAutoModel.takeIf { it.exists() }?.path
        this.cache = grammarAutoModel.takeIf { it.exists() }?.path
        this.listeners = bmt.takeIf { it.exists() }?.path
    }

    companion object {
        /**
         * The shared key under which the kind-1 constructor registers its root entry.
         */
        @JvmField
        val ROOT = ModelKey("_root_")
    }
}
