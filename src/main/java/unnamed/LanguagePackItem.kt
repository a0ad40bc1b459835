package unnamed

/** One chosen language in the language settings: what it misses, whether it is supported at all, and its download. */
data class LanguagePackItem(
    val id: String,
    val isSource: Boolean,
    val missing: Set<PackComponent>,
    val unsupported: Boolean,
    val isSelected: Boolean,
    val progress: Float?,
)
