/*
 * Holds a positive and a negative button style, copied from a StyleBuilder, and produces the
 * picker colors for the dialog. createDefaultStyle reads ColorTokens from the composer. Only when
 * tokens.a0 is null does it build a PickerColors from many token indices and store it there. It
 * then derives the returned colors through two PickerColors.a calls, using fixed ColorValues, an
 * AppTheme value and an AppColors value. equals, hashCode and toString depend only on the two
 * button styles.
 */
package unnamed;

public final class DatePickerDialogStyle {
    public final StyleCopier positiveButton;
    public final StyleCopier negativeButton;

    public DatePickerDialogStyle(StyleBuilder styleBuilder) {
        StyleCopier positiveButton = styleBuilder.a;
        StyleCopier negativeButton = styleBuilder.b;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Each branch of the cache check ends its own composer.W with composer.p(false). The two W
     * calls at the start are matched by the two p(false) calls that follow the PickerColors.a
     * steps, so the W and p calls stay paired on both paths.
     */
    public final PickerColors createDefaultStyle(Composer composer) {
        composer.W(1620908715);
        composer.W(-1747657876);
        PickerDefaults defaults = PickerDefaults.a;
        ColorTokens tokens = (ColorTokens) composer.j(ColorTokenLookup.a);
        PickerColors colors = tokens.a0;
        // The PickerColors cached in tokens.a0 is built only when that field is null, so later
        // calls with the same tokens object skip this long construction. The two branches pass
        // different W values.
        if (colors == null) {
            composer.W(642416503);
            colors = new PickerColors(ColorTokenLookup.c(tokens, 38), ColorTokenLookup.c(tokens, 19), ColorTokenLookup.c(tokens, 19), ColorTokenLookup.c(tokens, 18), ColorTokenLookup.c(tokens, 19), tokens.s, ColorTokenLookup.c(tokens, 19), ColorValues.b(ColorTokenLookup.c(tokens, 19), 0.38f), ColorTokenLookup.c(tokens, 26), ColorTokenLookup.c(tokens, 10), ColorValues.b(ColorTokenLookup.c(tokens, 10), 0.38f), ColorTokenLookup.c(tokens, 26), ColorValues.b(ColorTokenLookup.c(tokens, 26), 0.38f), ColorTokenLookup.c(tokens, 18), ColorValues.b(ColorTokenLookup.c(tokens, 18), 0.38f), ColorTokenLookup.c(tokens, 10), ColorValues.b(ColorTokenLookup.c(tokens, 10), 0.38f), ColorTokenLookup.c(tokens, 26), ColorValues.b(ColorTokenLookup.c(tokens, 26), 0.38f), ColorTokenLookup.c(tokens, 26), ColorTokenLookup.c(tokens, 26), ColorTokenLookup.c(tokens, 32), ColorTokenLookup.c(tokens, 15), ColorTokenLookup.c(tokens, 25), FieldColorDefaults.w(tokens, composer));
            tokens.a0 = colors;
            composer.p(false);
        } else {
            composer.W(642290457);
            composer.p(false);
        }
        long fillColor = ColorValues.f;
        long lineColor = ColorValues.b;
        long accentColor = ColorValues.j;
        // The first PickerColors.a call puts fillColor, lineColor and accentColor into several
        // slots and adds a value read from the AppTheme local. Its result is not written back to
        // tokens.a0.
        PickerColors themedColors = PickerColors.a(colors, fillColor, lineColor, fillColor, accentColor, lineColor, fillColor, accentColor, fillColor, accentColor, ((AppTheme) composer.j(ThemeLocals.a)).b.a, 15029756);
        composer.p(false);
        LocalKey colorsLocal = AppColorLocals.b;
        // The second call leaves most slots at 0L and null and passes the AppColors k value twice.
        // Its result is what the method returns.
        PickerColors styledColors = PickerColors.a(themedColors, 0L, 0L, 0L, 0L, 0L, 0L, ((AppColors) composer.j(colorsLocal)).k, ((AppColors) composer.j(colorsLocal)).k, 0L, null, 32899071);
        composer.p(false);
        return styledColors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DatePickerDialogStyle) {
                DatePickerDialogStyle datePickerDialogStyle = (DatePickerDialogStyle) other;
                if (this.positiveButton.equals(datePickerDialogStyle.positiveButton) && this.negativeButton.equals(datePickerDialogStyle.negativeButton)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is positiveButton * 31 + negativeButton, so button hashes 2 and 3 give 65. It
        // uses the same two fields as equals, and both must be non-null because neither method
        // guards against null.
        return this.negativeButton.hashCode() + (this.positiveButton.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppDatePickerDialogStyle(positiveButton=" + this.positiveButton + ", negativeButton=" + this.negativeButton + ")";
    }
}
