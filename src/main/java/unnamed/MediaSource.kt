package unnamed

import kotlinx.coroutines.flow.Flow

/** The glasses' media over Wi-Fi: raise the handoff, read the media list, download a file, close. */
interface MediaSource {
    suspend fun connect(): SdkResult<Any?>

    suspend fun readMediaConfig(): SdkResult<Any?>

    fun currentEndpoint(): StreamInfo?

    fun download(file: MediaFile): Flow<DownloadEvent>

    suspend fun disconnect()
}
