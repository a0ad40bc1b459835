package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The offline speech models kept in the app's files, and the recognizer once it is loaded from them. */
class LocalSpeechModels(private val context: Context) {
    @JvmField val paths = SpeechModelPaths(File(context.filesDir, "speech"))
    @JvmField var recognizer: Recognizer? = null
    val catalog = SpeechModelCatalog(SpeechModelPaths.supportedLanguages.map { LanguageCode(it) }.toSet())

    /**
     * Installs the offline model (the speech model's files and the voice-activity model) from the model source, the
     * URL that the system property "speech.modelSource" names (a server's or a folder's), under which the files lie by
     * their names; only over Wi-Fi when [wifiOnly]. Gives a Success, or the ErrorResult of what failed.
     */
    suspend fun install(wifiOnly: Boolean): Any = withContext(Dispatchers.IO) {
        val source = System.getProperty(MODEL_SOURCE_PROPERTY)
            ?: return@withContext ErrorResult(ErrorCode.NotConnected, "no source for the speech model")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = connectivity.getNetworkCapabilities(connectivity.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        if (wifiOnly && !wifi) return@withContext ErrorResult(ErrorCode.NotConnected, "the phone is not on Wi-Fi")
        try {
            for (path in paths.files) {
                // Each file is written whole under another name first, so a broken download leaves no model behind.
                val file = File(path)
                val part = File("$path.part").apply { parentFile!!.mkdirs() }
                URL(source.trimEnd('/') + "/" + file.name).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                if (!part.renameTo(file)) throw IOException("could not keep ${file.name}")
            }
            Success(Unit)
        } catch (e: IOException) {
            ErrorResult(ErrorCode.NotFound, e.message ?: e.toString())
        }
    }

    companion object {
        const val MODEL_SOURCE_PROPERTY = "speech.modelSource"
    }
}
