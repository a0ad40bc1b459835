package unnamed

import android.content.Context
import com.landenex.androidcore.domain.service.upload.PictureUploadWorker
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Brings the glasses' captures to the phone: lists the glasses' media server on [network], stores
 * each file it does not hold yet under captures/pictures with its row in the pictures table, and
 * queues its upload. The sync jobs run in its own scope; [cancelAll] stops every one and waits.
 */
class CaptureSyncManager(
    private val context: Context,
    private val pictures: PictureDao,
    private val discovery: MediaDiscovery,
    private val network: () -> NetworkInfo?,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var syncJob: Job? = null
    private val eventFlow = MutableSharedFlow<CaptureSyncEvent>(replay = 1, extraBufferCapacity = 16)

    /** How the running or last sync goes. */
    @JvmField val events: SharedFlow<CaptureSyncEvent> = eventFlow

    private val folder: File get() = File(context.filesDir, "captures/pictures")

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
                val net = network() ?: return@launch eventFlow.emit(CaptureSyncEvent.Failed("no glasses media network"))
                val files = discovery.discoverMedia(net, MediaKind.Photo)
                    ?: return@launch eventFlow.emit(CaptureSyncEvent.Failed("the glasses' media server does not answer"))
                val known = pictures.remoteNames(all)
                val missing = files.filter { it.kind != MediaKind.Audio && it.name !in known }
                eventFlow.emit(CaptureSyncEvent.Progress(0, missing.size))
                missing.forEachIndexed { index, file ->
                    store(net, file, net.host)
                    eventFlow.emit(CaptureSyncEvent.Progress(index + 1, missing.size))
                }
                eventFlow.emit(CaptureSyncEvent.Finished(missing.size))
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
            val net = network() ?: return false
            val file = discovery.discoverMedia(net, mediaKind)?.lastOrNull { it.kind == mediaKind } ?: return false
            if (file.name in pictures.remoteNames(false)) return false
            store(net, file, net.host)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("CaptureSyncManager").w(e, "import of the last ${mediaKind} failed")
            false
        }
    }

    /** Downloads [file], keeps it as a DOWNLOADED picture and queues its upload. */
    private suspend fun store(net: NetworkInfo, file: MediaFile, deviceId: String) {
        val download = discovery.download(net, file).first() as DownloadEvent.Completed
        val id = UUID.randomUUID().toString()
        val target = File(folder.apply { mkdirs() }, id)
        target.writeBytes(download.bytes)
        val kind = if (file.kind == MediaKind.Video) PictureKind.VIDEO else PictureKind.PHOTO
        val now = System.currentTimeMillis()
        pictures.insert(PictureEntity(id, deviceId, file.name, kind, PictureStatus.DOWNLOADED, target.path, now, null, null, now, null, 0L))
        PictureUploadWorker.enqueue(context, id)
    }

    suspend fun cancelAll() {
        scope.coroutineContext.job.children.forEach { it.cancelAndJoin() }
    }

    companion object {
        /** The system property that names the glasses' media server as host:port for runs and tests. */
        const val MEDIA_ADDRESS_PROPERTY = "glasses.mediaAddress"

        /** The glasses' media server that the setting names, or null. */
        fun configuredNetwork(): NetworkInfo? = System.getProperty(MEDIA_ADDRESS_PROPERTY)?.let {
            StaticNetwork(it.substringBeforeLast(':'), it.substringAfterLast(':').toInt())
        }
    }
}

/** What a capture sync reports: how many files are stored of how many, its end, or its failure. */
sealed interface CaptureSyncEvent {
    data class Progress(val done: Int, val total: Int) : CaptureSyncEvent
    data class Finished(val imported: Int) : CaptureSyncEvent
    data class Failed(val message: String) : CaptureSyncEvent
    data object Cancelled : CaptureSyncEvent
}
