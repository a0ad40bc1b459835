package unnamed

/**
 * What the captures screen shows: the captures on the phone, the sync card (null when none),
 * whether the backend holds synchronised pictures and whether their list is loading.
 */
data class PictureLoaderConfig(
    @JvmField val items: List<CaptureItem>,
    @JvmField val notice: CaptureState?,
    @JvmField val hasRemote: Boolean,
    @JvmField val isLoading: Boolean,
)
