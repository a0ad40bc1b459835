package unnamed

import com.vekoby.app.R
import java.io.File
import java.time.Instant
import java.time.ZoneId

/** A capture on the phone: its kind (PictureKind), sync status, file and when it was taken. */
data class CaptureItem(
    @JvmField val id: String,
    val kind: Int,
    val status: PictureStatus,
    val file: File?,
    val time: String,
    val date: String,
) : CaptureModel {
    /** What the captures' tiles and rows show of it. */
    @JvmField val title = "$date $time"
    @JvmField val subtitle = PictureKind.label(kind)
    @JvmField val isVideo = kind == PictureKind.VIDEO
    @JvmField val isBusy = status == PictureStatus.UPLOADING
    @JvmField val showMarker = isVideo
    @JvmField val thumbnail = file
    @JvmField val source = file
    @JvmField val sourceKey = id
    @JvmField val badge = if (isVideo) R.drawable.icn_video else R.drawable.icn_image
    /** The sync status as a line under the title. */
    @JvmField val subtitleRes: Int? = when (status) {
        PictureStatus.UPLOADING -> R.string.capture_status_uploading
        PictureStatus.FAILED -> R.string.capture_status_failed
        else -> R.string.capture_status_on_phone
    }

    companion object {
        /** A picture's row as the grid and the detail show it, taken at its capture time. */
        @JvmStatic fun of(picture: PictureEntity): CaptureItem {
            val taken = Instant.ofEpochMilli(picture.capturedAt).atZone(ZoneId.systemDefault())
            return CaptureItem(picture.id, picture.kind, picture.status, picture.localFilePath?.let(::File),
                taken.format(PicturesViewModel.timeFormatter), taken.format(PicturesViewModel.dateFormatter))
        }
    }
}
