/*
 * Draws the captures sheet's drag handle, a 32 by 4 box given a 2 dp value, but only while
 * enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The captures sheet's content: its drag handle, while the sheet is enabled. */
public final class kh implements Function3 {
    public final boolean enabled;
    public final f65 state;

    public kh(boolean enabled, f65 state) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // When the sheet is disabled, nothing is emitted and the lambda still returns Unit.
        if (enabled) {
            Placeholders.PlaceholderBox(androidx.compose.foundation.layout.b.m(Modifier.EMPTY, 32.0F, 4.0F), PrimitiveResources.dp(2.0F),
                    (Composer) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
