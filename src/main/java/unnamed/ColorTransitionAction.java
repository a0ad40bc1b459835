/*
 * Builds a restyled copy of a StyleCopier. The stored StyleTokens are copied with only their first
 * value replaced: wt0.b derives that value from the scheme's primary color, and content, border
 * and text are kept. The result goes into StyleCopier.copy$default.
 */
package unnamed;

public final class ColorTransitionAction implements bj2 {
    public final int variant;
    public final StyleCopier style;
    public final StyleTokens tokens;
    public final ColorScheme colors;

    public ColorTransitionAction(StyleCopier styleCopier, StyleTokens styleTokens, ColorScheme colorScheme, int i) {
        this.variant = i;
        this.style = styleCopier;
        this.tokens = styleTokens;
        this.colors = colorScheme;
    }

    @Override
    public final Object b() {
        int variant = this.variant;
        ColorScheme colors = this.colors;
        // Variant 0 passes factor 0.5F to wt0.b, and every other variant value passes 0.1F;
        // otherwise the two branches are the same.
        switch (variant) {
            case 0:
                {
                    long primary = wt0.b(colors.primary, 0.5F);
                    StyleTokens tokens = this.tokens;
                    StyleTokens copied = tokens.copy(primary, tokens.content, tokens.border, tokens.text);
                    // Mask 510 leaves only bit 0 clear, so only the copied tokens override the
                    // current value and every parameter whose bit is set keeps its default.
                    return StyleCopier.copy$default(style, copied, null, null, null, null, null, 510);
                }
            default:
                {
                    long primary = wt0.b(colors.primary, 0.1F);
                    StyleTokens tokens = this.tokens;
                    StyleTokens copied = tokens.copy(primary, tokens.content, tokens.border, tokens.text);
                    return StyleCopier.copy$default(style, copied, null, null, null, null, null, 510);
                }
        }
    }
}
