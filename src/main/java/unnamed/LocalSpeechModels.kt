package unnamed

import android.content.Context
import java.io.File

/** The offline speech models kept in the app's files. */
class LocalSpeechModels(context: Context) {
    val paths = SpeechModelPaths(File(context.filesDir, "speech"))
    val catalog = SpeechModelCatalog(SpeechModelPaths.supportedLanguages.map { LanguageCode(it) }.toSet())
}
