package unnamed

/**
 * The SmaBle3 Wi-Fi handoff's settings: the media server's port when the glasses name none, the live
 * stream's path (none: the glasses stream nothing), and the folder a plain listing's names are in.
 */
class HandoffConfig(val port: Int, val rtspPath: String?, val kind: MediaKind) {
    companion object {
        val DEFAULT = HandoffConfig(80, null, MediaKind.Photo)
    }
}
