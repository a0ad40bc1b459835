package unnamed

/** A listing to read from the media server: its path, the folder its names are in, the port and the format. */
class MediaRequest(
    val path: String,
    val basePath: String,
    val query: String?,
    val port: Int,
    val format: ListingFormat,
    val flags: Int,
)
