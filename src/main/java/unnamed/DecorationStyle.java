/*
 * A text span that sets the paint's underline and strike-through flags from the two booleans given
 * at construction. A false value turns that decoration off rather than keeping the paint's earlier
 * setting.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationStyle extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underlined;

    public DecorationStyle(boolean underlined, boolean strikeThrough) {
        this.underlined = underlined;
        this.strikeThrough = strikeThrough;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underlined);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
