package unnamed

import android.net.Uri
import com.vekoby.app.R
import java.io.File
import java.time.Instant
import java.time.ZoneId

/** A capture: its kind (PictureKind), sync status, file on the phone or URL on the backend, and when it was taken. */
data class CaptureItem(
    @JvmField val id: String,
    val kind: Int,
    val status: PictureStatus,
    val file: File?,
    val time: String,
    val date: String,
    val url: String? = null,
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

    /** Its file to share: its type, where it is (the backend's URL, else the phone's file) and its name. */
    fun shareRequest() = ShareRequest(if (isVideo) "video/mp4" else "image/jpeg", url ?: file?.path.orEmpty(),
        url?.let { Uri.parse(it).lastPathSegment } ?: file?.name.orEmpty())

    companion object {
        /** A picture's row as the grid and the detail show it, taken at its capture time. */
        @JvmStatic fun of(picture: PictureEntity): CaptureItem {
            val taken = Instant.ofEpochMilli(picture.capturedAt).atZone(ZoneId.systemDefault())
            return CaptureItem(picture.id, picture.kind, picture.status, picture.localFilePath?.let(::File),
                taken.format(PicturesViewModel.timeFormatter), taken.format(PicturesViewModel.dateFormatter))
        }

        /** A synchronised picture's row of the backend's list; a video when its file's name says so. */
        @JvmStatic fun of(row: PictureItemData): CaptureItem {
            val url = (row.data as? RemotePicture)?.url ?: (row.data as? String)?.ifEmpty { null }
            val file = row.data as? File
            val kind = if ((url ?: file?.name).orEmpty().endsWith(".mp4", ignoreCase = true)) PictureKind.VIDEO else PictureKind.PHOTO
            return CaptureItem(row.id, kind, PictureStatus.UPLOADED, file, row.time, row.date, url)
        }
    }
}
