// Stand-in for ML Kit's on-device store of downloaded translation models: the languages whose model is here.
package unnamed

import java.util.concurrent.ConcurrentHashMap

class TranslateModels {
    private val downloaded = ConcurrentHashMap.newKeySet<String>()

    fun isDownloaded(language: String): Boolean = language in downloaded

    fun add(language: String) {
        downloaded.add(language)
    }

    fun remove(language: String) {
        downloaded.remove(language)
    }
}
