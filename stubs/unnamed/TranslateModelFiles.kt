// Stand-in for ML Kit's rapid-response model files of a language pair: their names, and writing one.
package unnamed

import java.io.File

object TranslateModelFiles {
    @JvmStatic fun pairName(source: String, target: String) = "${source}_$target"
    @JvmStatic fun nmtFileName(source: String, target: String) = "nmt_rapid_response_${pairName(source, target)}.pb.bin"
    @JvmStatic fun pbmtFileName(source: String, target: String) = "pbmt_rapid_response_${pairName(source, target)}.pb.bin"
    @JvmStatic fun sttFileName(source: String, target: String) = "stt_rapid_response_${pairName(source, target)}.pb.bin"

    /** Writes a non-empty remote-config value as the file; an empty one writes nothing. */
    @JvmStatic
    fun writeFile(dir: File, name: String, value: String) {
        if (value.isNotEmpty()) File(dir, name).writeText(value)
    }
}
