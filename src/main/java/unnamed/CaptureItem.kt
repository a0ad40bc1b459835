package unnamed

import java.io.File

/** A capture on the phone: its kind (PictureKind), sync status, file and when it was taken. */
data class CaptureItem(
    val id: String,
    val kind: Int,
    val status: PictureStatus,
    val file: File?,
    val time: String,
    val date: String,
)
