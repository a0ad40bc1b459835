package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.util.performSuspending
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A capture's detail: the capture [pictureId] from its row, a video played through [player], and
 * its deletion (the row, then its file). A failed delete shows as [filterState]'s error dialog.
 */
class CaptureViewModel(
    private val pictureId: String,
    private val pictures: PictureDao,
    private val navigator: AppNavigator,
    context: Context,
) : BaseViewModel() {
    @JvmField val player: ExoPlayer = ExoPlayer.Builder(context).build()

    /** The capture shown, null until its row is read or once it is gone. */
    @JvmField val stateFlow = MutableStateFlow<PictureEntity?>(null)

    /** The screen's status (ViewModelHolder's uiState): the error dialog when deleting fails. */
    @JvmField val filterState: MutableStateFlow<*> = uiState

    init {
        viewModelScope.launch {
            val picture = performSuspending(pictures.database, true, false) { DatabaseOperation(19, pictures, pictureId).invoke(it) } as PictureEntity?
            stateFlow.value = picture
            val path = picture?.localFilePath
            if (picture?.kind == PictureKind.VIDEO && path != null) {
                player.setMediaItem(MediaItem.fromUri(File(path).toURI().toString()))
                player.prepare()
            }
        }
    }

    /** Plays the video, or pauses it while it plays. */
    fun play() = if (player.isPlaying) player.pause() else player.play()

    /** Deletes the capture's row and then its file, and leaves the detail. */
    fun delete() {
        viewModelScope.launch {
            try {
                performSuspending(pictures.database, false, true) { DatabaseOperation(20, pictures, pictureId).invoke(it) }
                stateFlow.value?.localFilePath?.let { File(it).delete() }
                player.release()
                stateFlow.value = null
                navigator.back()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun close() = navigator.back()

    override fun onCleared() {
        player.release()
    }
}
