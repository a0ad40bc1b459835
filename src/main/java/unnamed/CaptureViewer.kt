package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import org.koin.mp.KoinPlatform

/** The capture viewer (CaptureViewerDestination): a capture full size, a video played on from where its preview was. */
object CaptureViewer {
    /** The viewer's route: the navigator's destination, its video in the route's own player; back leaves it. */
    @JvmStatic
    fun route(composer: Composer) {
        val destination = KoinPlatform.getKoin().get<AppNavigator>().captureViewer ?: return
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val owner = LocalStoreProvider.current(composer)
        val viewer = ViewModelProviderHelper.createViewModel(ClassReference.of(CaptureViewerViewModel::class.java), owner.viewModelStore,
            ViewModelStoreOwnerExt.getCreationExtras(owner), { _, _ -> CaptureViewerViewModel(destination, context) }, null) as CaptureViewerViewModel
        val file = File(Uri.parse(destination.uri).path.orEmpty())
        if (destination.isVideo) {
            val described = Modifier.EMPTY.then(SemanticsElement().set(SemanticsElement.CONTENT_DESCRIPTION, file.name))
            CaptureComposables.playerView(viewer.player, described, composer, 0x30)
        } else {
            CaptureThumbnail.show(file, destination.uri, androidx.compose.foundation.layout.b.c, null, composer, 384)
        }
    }

    /** The capture detail's expand: the viewer on [picture], a video from where [player] plays it. */
    @JvmStatic
    fun expand(picture: PictureEntity, player: Player): NoArgCallback = NoArgCallback {
        val path = picture.localFilePath
        if (path != null) {
            val navigator = KoinPlatform.getKoin().get<AppNavigator>()
            navigator.captureViewer = CaptureViewerDestination(player.currentPosition, Uri.fromFile(File(path)).toString(), picture.kind == PictureKind.VIDEO)
            navigator.navigate(AppRoutes.CAPTURE_VIEWER)
        }
        Unit
    }
}

/** The capture viewer's player: the destination's video from its start position, released with the viewer's route. */
class CaptureViewerViewModel(destination: CaptureViewerDestination, context: Context) : BaseViewModel() {
    @JvmField val player: ExoPlayer = ExoPlayer.Builder(context).build()

    init {
        if (destination.isVideo) {
            player.setMediaItem(MediaItem.fromUri(destination.uri), destination.startPositionMs)
            player.prepare()
            player.play()
        }
    }

    override fun onCleared() = player.release()
}
