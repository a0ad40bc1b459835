package unnamed

/** The kinds of media on the glasses, each in its own folder of the media server. */
enum class MediaKind(val folder: String) {
    Photo("photos"),
    Video("videos"),
    Audio("audios");

    /** The path of a file named in a plain listing. */
    fun pathOf(name: String): String = if (name.startsWith("/")) name else "/$folder/$name"
}
