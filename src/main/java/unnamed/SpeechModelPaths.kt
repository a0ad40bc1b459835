package unnamed

import java.io.File

/** Where the offline speech model's files and the voice-activity model lie. */
class SpeechModelPaths(dir: File) {
    val modelPath = File(dir, "model.onnx").path
    val configPath = File(dir, "config.json").path
    val vocabPath = File(dir, "vocab.json").path
    val tokensPath = File(dir, "tokens.txt").path
    val vadModelPath = File(dir, "vad.onnx").path

    /** The offline model's files: the speech model's four and the voice-activity model. */
    val files = listOf(modelPath, configPath, vocabPath, tokensPath, vadModelPath)

    companion object {
        /** The languages that the speech model recognizes. */
        @JvmField
        val supportedLanguages = setOf("en", "es", "fr", "de", "it", "pt")
    }
}
