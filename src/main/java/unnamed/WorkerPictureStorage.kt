package unnamed

import android.content.Context
import java.io.File

/**
 * The videos' copies in the cache: a staged copy while the upload runs, kept under the picture's
 * server name once uploaded so that it plays without a download.
 */
class WorkerPictureStorage(private val context: Context) {
    private fun dir(name: String) = File(context.cacheDir, "captures/$name").apply { mkdirs() }

    fun stagedFile(pictureId: String): File = File(dir("staged"), "$pictureId.mp4")

    fun stage(file: File, pictureId: String): File = file.copyTo(stagedFile(pictureId), overwrite = true)

    fun uploadedFile(pictureUrl: String): File = File(dir("uploaded"), pictureUrl.substringAfterLast('/') + ".mp4")
}
