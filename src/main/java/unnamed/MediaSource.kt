package unnamed

import kotlinx.coroutines.flow.Flow

/** The glasses' media over Wi-Fi: raise the handoff, read the media list, download a file, close. */
interface MediaSource {
    suspend fun connect(): SdkResult<Any?>

    suspend fun readMediaConfig(): SdkResult<Any?>

    fun currentEndpoint(): StreamInfo?

    fun download(file: MediaFile): Flow<DownloadEvent>

    suspend fun disconnect()

    // The same operations under the names the SmaBle3 handoff (WifiHandoffManager) gives them.
    val stream: StreamInfo? get() = currentEndpoint()

    suspend fun openHandoff(): SdkResult<Any?> = connect()

    suspend fun listManifestFiles(): SdkResult<Any?> = readMediaConfig()

    /** A flow that hands this source to [scope] when collected. */
    fun observeStatus(scope: StatusScope): Flow<Any?> = StatusHolder { scope.observe(this@MediaSource) }
}

/** Whoever follows a media source's status. */
fun interface StatusScope {
    suspend fun observe(source: MediaSource)
}
