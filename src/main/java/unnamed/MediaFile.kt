package unnamed

/** A media file on the glasses, by its URL. */
data class MediaFile(val url: String, val name: String, val kind: MediaKind) {
    companion object {
        /** A file whose name ends in a media extension, or null. */
        fun fromUrl(url: String): MediaFile? {
            val name = url.substringAfterLast('/').substringBefore('?')
            val kind = when (name.substringAfterLast('.', "").lowercase()) {
                "jpg", "jpeg", "png" -> MediaKind.Photo
                "mp4" -> MediaKind.Video
                "opus", "wav" -> MediaKind.Audio
                else -> return null
            }
            return MediaFile(url, name, kind)
        }
    }
}
