// Stand-in for ML Kit's translate model resources: remote config flags, the model file manager and the log context.
package unnamed

import java.io.File

class TranslateResources(
    @JvmField val flags: TranslateFlags,
    @JvmField val fileManager: ModelFileManager,
    @JvmField val logContext: TranslateLogContext,
)

class TranslateFlags(@JvmField val remoteConfig: Any?)

class ModelFileManager(private val root: File) {
    fun getDirectory(key: String, type: ModelType, temporary: Boolean): File =
        File(root, "${type.name.lowercase()}/$key" + if (temporary) ".tmp" else "")
}

class TranslateLogContext(@JvmField val context: Any?, @JvmField val logger: Any?)
