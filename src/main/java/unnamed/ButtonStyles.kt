package unnamed

/** A dialog button's colours: its container, its content, its border and its label, packed as Compose colours. */
data class StyleTokens(
    @JvmField val container: Long,
    @JvmField val content: Long,
    @JvmField val border: Long,
    @JvmField val text: Long,
)

/** A dialog button's style: its colours and the shape, label style, padding, border and elevation the theme gives it. */
data class StyleCopier(
    @JvmField val tokens: StyleTokens,
    @JvmField val shape: Any?,
    @JvmField val labelStyle: Any?,
    @JvmField val contentPadding: Any?,
    @JvmField val border: Any?,
    @JvmField val elevation: Any?,
) {
    companion object {
        /** copy$default: each set bit of [mask] from bit 1 on keeps that field (bit 0 tokens ... bit 5 elevation). */
        @JvmStatic
        fun `copy$default`(
            style: StyleCopier, tokens: StyleTokens?, shape: Any?, labelStyle: Any?, contentPadding: Any?, border: Any?,
            elevation: Any?, mask: Int,
        ): StyleCopier {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return StyleCopier(
                if (keep(0)) style.tokens else tokens!!, if (keep(1)) style.shape else shape,
                if (keep(2)) style.labelStyle else labelStyle, if (keep(3)) style.contentPadding else contentPadding,
                if (keep(4)) style.border else border, if (keep(5)) style.elevation else elevation,
            )
        }
    }
}
