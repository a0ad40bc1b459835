package unnamed

import android.content.Context
import java.io.File

/** Where the captures' files are on the phone. */
class ImageState(private val context: Context) {
    fun fileFor(id: String): File = File(context.filesDir, "captures/pictures/$id")
}
