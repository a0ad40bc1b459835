// Stand-in for ML Kit's RemoteModelManager for translation models: downloads a language's model and says whether it is here.
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ModelManager(private val models: TranslateModels) {
    private val background: Executor = Executors.newSingleThreadExecutor()

    fun forModelType(type: Class<*>): ModelManager {
        require(type == ModelRequest::class.java) { "No model manager for $type" }
        return this
    }

    fun download(request: ModelRequest): Optional2 = run { models.add(request.language); null }

    fun deleteDownloadedModel(request: ModelRequest): Optional2 = run { models.remove(request.language); null }

    fun isReady(request: ModelRequest): Optional2 = run { models.isDownloaded(request.language) }

    private fun run(work: () -> Any?): Optional2 = Optional2.call(background) { work() }
}

/** A translation model, named by its language (TranslateRemoteModel). */
class ModelRequest(val language: String)

/** The languages that ML Kit translates (TranslateLanguage.fromLanguageTag): a tag's language part, or null. */
object LanguageNormalizer {
    private val supported = setOf(
        "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa",
        "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn",
        "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq",
        "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh",
    )

    @JvmStatic
    fun normalize(tag: String): String? =
        tag.trim().substringBefore('-').substringBefore('_').lowercase().takeIf { it in supported }
}
