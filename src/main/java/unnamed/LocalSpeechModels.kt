package unnamed

import android.content.Context
import java.io.File

/** The offline speech models kept in the app's files, and the recognizer once it is loaded from them. */
class LocalSpeechModels(context: Context) {
    @JvmField val paths = SpeechModelPaths(File(context.filesDir, "speech"))
    @JvmField var recognizer: Recognizer? = null
    val catalog = SpeechModelCatalog(SpeechModelPaths.supportedLanguages.map { LanguageCode(it) }.toSet())
}
