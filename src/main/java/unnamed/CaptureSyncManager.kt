package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.landenex.androidcore.domain.service.upload.PictureUploadWorker
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Brings the glasses' captures to the phone: raises the connected glasses' Wi-Fi through their
 * handoff ([media]: their address and their media source), joins it, reads their media list, stores each file it does not hold yet under
 * captures/pictures with its row in the pictures table, queues its upload, and closes the glasses'
 * Wi-Fi again. The sync jobs run in its own scope; [cancelAll] stops every one and waits.
 * [linkChanges] tells each change of the devices' links, on which [readiness] asks again.
 */
class CaptureSyncManager(
    private val context: Context,
    private val pictures: PictureDao,
    private val linkChanges: Flow<*>,
    private val media: () -> Pair<String, MediaSource>?,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var syncJob: Job? = null
    private val eventFlow = MutableSharedFlow<CaptureSyncEvent>(replay = 1, extraBufferCapacity = 16)

    /** How the running or last sync goes. */
    @JvmField val events: SharedFlow<CaptureSyncEvent> = eventFlow

    /** Whether a sync runs now. */
    val syncing: Boolean get() = syncJob?.isActive == true

    /** [status], told again each time the devices' links or the phone's network change. */
    val readiness: Flow<CaptureSyncStatus?> = merge(linkChanges, networkChanges()).onStart { emit(Unit) }.map { status() }

    private val folder: File get() = File(context.filesDir, "captures/pictures")

    /** One handoff at a time: a sync and a capture's import each raise and close the glasses' Wi-Fi. */
    private val handoff = Mutex()

    /**
     * Starts a sync of the glasses' photos and videos. A running sync goes on unless [restart];
     * [all] also fetches again the files whose row was deleted on the phone.
     */
    fun sync(restart: Boolean, all: Boolean) {
        if (syncJob?.isActive == true) {
            if (!restart) return
            syncJob?.cancel()
        }
        syncJob = scope.launch {
            try {
                val imported = withGlassesMedia { glasses, files ->
                    val known = pictures.remoteNames(all)
                    val missing = files.filter { it.kind != MediaKind.Audio && it.name !in known }
                    eventFlow.emit(CaptureSyncEvent.Progress(0, missing.size))
                    missing.forEachIndexed { index, file ->
                        store(glasses, file)
                        eventFlow.emit(CaptureSyncEvent.Progress(index + 1, missing.size))
                    }
                    missing.size
                }
                eventFlow.emit(CaptureSyncEvent.Finished(imported))
            } catch (e: CancellationException) {
                eventFlow.tryEmit(CaptureSyncEvent.Cancelled)
                throw e
            } catch (e: Exception) {
                eventFlow.emit(CaptureSyncEvent.Failed(e.message ?: e.toString()))
            }
        }
    }

    /** Stops the running sync; what it stored stays. */
    fun cancelSync() {
        syncJob?.cancel()
    }

    /**
     * Imports the capture just taken: the last file of [kind] that the glasses list, unless the
     * phone holds it already. True when it is stored.
     */
    suspend fun importMedia(kind: EventKind): Boolean {
        val mediaKind = if (kind == EventKind.Photo) MediaKind.Photo else MediaKind.Video
        return try {
            withGlassesMedia { glasses, files ->
                val file = files.lastOrNull { it.kind == mediaKind } ?: return@withGlassesMedia false
                if (file.name in pictures.remoteNames(false)) return@withGlassesMedia false
                store(glasses, file)
                true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("CaptureSyncManager").w(e, "import of the last ${mediaKind} failed")
            false
        }
    }

    /**
     * Raises and joins the connected glasses' Wi-Fi, hands [block] the files their media list names,
     * and closes the Wi-Fi again however [block] ends. Fails when no connected glasses hand their
     * media over Wi-Fi, or the handoff or the list fails.
     */
    private suspend fun <T> withGlassesMedia(block: suspend (Pair<String, MediaSource>, List<MediaFile>) -> T): T = handoff.withLock {
        val (address, source) = media() ?: error("no connected glasses hand their media over Wi-Fi")
        try {
            (source.connect() as? ErrorResult)?.let { error(it.message ?: "the glasses' Wi-Fi did not come up") }
            val listed = source.readMediaConfig()
            // Some handoffs list the files, others their URLs.
            val files = ((listed as? Success)?.value as? List<*> ?: error((listed as ErrorResult).message ?: "no media list"))
                .mapNotNull { it as? MediaFile ?: MediaFile.fromUrl(it.toString()) }
            block(address to source, files)
        } finally {
            withContext(NonCancellable) { source.disconnect() }
        }
    }

    /** Downloads [file] from the glasses (their address and media source), keeps it as a DOWNLOADED picture and queues its upload. */
    private suspend fun store(glasses: Pair<String, MediaSource>, file: MediaFile) {
        val download = glasses.second.download(file).first() as DownloadEvent.Completed
        val id = UUID.randomUUID().toString()
        val target = File(folder.apply { mkdirs() }, id)
        target.writeBytes(download.bytes)
        val kind = if (file.kind == MediaKind.Video) PictureKind.VIDEO else PictureKind.PHOTO
        val now = System.currentTimeMillis()
        pictures.insert(PictureEntity(id, glasses.first, file.name, kind, PictureStatus.DOWNLOADED, target.path, now, null, null, now, null, 0L))
        PictureUploadWorker.enqueue(context, id)
    }

    /**
     * The phone's side of a sync while connected glasses hand their media over Wi-Fi (null while none do): how it is
     * connected, whether joining the glasses' access point takes its only Wi-Fi connection, and whether it is offline.
     */
    fun status(): CaptureSyncStatus? {
        media() ?: return null
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = connectivity.activeNetwork?.let(connectivity::getNetworkCapabilities)
        val connection = when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> SyncConnection.WIFI
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> SyncConnection.CELLULAR
            else -> SyncConnection.NONE
        }
        val secondWifi = context.getSystemService(WifiManager::class.java)!!.isStaConcurrencyForLocalOnlyConnectionsSupported
        @Suppress("DEPRECATION")
        return CaptureSyncStatus(connection, !secondWifi, connectivity.activeNetworkInfo?.isConnected != true)
    }

    /** A signal each time the phone's default network comes, goes or changes. */
    private fun networkChanges(): Flow<Unit> = callbackFlow {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { trySend(Unit) }
            override fun onLost(network: Network) { trySend(Unit) }
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) { trySend(Unit) }
        }
        connectivity.registerDefaultNetworkCallback(callback)
        awaitClose { connectivity.unregisterNetworkCallback(callback) }
    }

    suspend fun cancelAll() {
        scope.coroutineContext.job.children.forEach { it.cancelAndJoin() }
    }
}

/** What a capture sync reports: how many files are stored of how many, its end, or its failure. */
sealed interface CaptureSyncEvent {
    data class Progress(val done: Int, val total: Int) : CaptureSyncEvent
    data class Finished(val imported: Int) : CaptureSyncEvent
    data class Failed(val message: String) : CaptureSyncEvent
    data object Cancelled : CaptureSyncEvent
}
