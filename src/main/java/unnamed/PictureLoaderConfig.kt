package unnamed

/**
 * What the captures screen shows: the captures on the phone, the sync card (null when none),
 * whether the backend holds synchronised pictures and whether their list is loading.
 */
data class PictureLoaderConfig(
    val items: List<CaptureItem>,
    val notice: CaptureState?,
    val hasRemote: Boolean,
    val isLoading: Boolean,
)
