package unnamed

import java.io.OutputStream
import kotlinx.coroutines.flow.Flow

/**
 * Writes the downloaded bytes to [output] and reports each new position in the file, counted from
 * [start]; returns how the transfer ended, or null when the flow ended without saying.
 */
suspend fun downloadToStream(
    download: Flow<FileEvent>,
    output: OutputStream,
    start: Long,
    onPosition: suspend (Long) -> Unit,
): DownloadResult? {
    var result: DownloadResult? = null
    download.collect { event ->
        when (event) {
            is FetchComplete -> {
                output.write(event.bytes)
                onPosition(start + event.total)
            }
            is DownloadResult -> result = event
        }
    }
    return result
}
