// Stand-in for androidx.core's font family entries (FontResourcesParserCompat's FamilyResourceEntry kinds) and its FontRequest,
// as ProviderFontParser builds them from a font-family XML.
package unnamed

/** A font family read from XML: its font files, or the provider requests that fetch it. */
interface FontFamilyEntry

class FontFileEntry(
    @JvmField val weight: Int,
    @JvmField val ttcIndex: Int,
    @JvmField val resourceId: Int,
    @JvmField val variationSettings: String?,
    @JvmField val italic: Boolean,
)

class FontFilesFamilyEntry(@JvmField val entries: Array<FontFileEntry>) : FontFamilyEntry

class FontRequestSpec(
    @JvmField val providerAuthority: String,
    @JvmField val providerPackage: String,
    @JvmField val query: String,
    @JvmField val certificates: List<*>,
    @JvmField val variationSettings: String?,
    @JvmField val systemFontFamily: String?,
)

class ProviderFontFamilyEntry(
    @JvmField val requests: List<*>,
    @JvmField val fetchStrategy: Int,
    @JvmField val timeoutMs: Int,
    @JvmField val systemFontFamily: String?,
) : FontFamilyEntry
