package unnamed

/** How the media server lists files: a JSON document or one name per line. */
enum class ListingFormat {
    Json,
    LinesOfText,
}

/** The listing format, as the Wi-Fi Direct handoff names it. */
typealias ResponseFormat = ListingFormat
