package unnamed

/** One chosen language in the language settings: what it misses, whether it is supported at all, and its download. */
data class LanguagePackItem(
    val id: String,
    val isSource: Boolean,
    val missing: Set<PackComponent>,
    @JvmField val unsupported: Boolean,
    val isSelected: Boolean,
    val progress: Float?,
    @JvmField val error: String? = null,
) {
    // The names the language card reads: the source is the one that speaks through a system voice.
    @JvmField val code = id
    @JvmField val missingPacks = missing
    @JvmField val usesSystemVoice = isSource
    @JvmField val downloading = progress != null
    @JvmField val installed = missing.isEmpty()
    @JvmField val types = missing
}
