/*
 * Composable lambda taking a color, a Composer and change flags. It renders the stored drawable
 * through SyncStatusConverter's icon renderer, or skips its group when the composer reports
 * nothing to redo. Both kind branches do the same work.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawableIconContent implements Function3 {
    public final int kind;
    public final Drawable icon;

    public DrawableIconContent(Drawable drawable, int kind) {
        this.kind = kind;
        this.icon = drawable;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                long color = ((ColorOps) obj).value;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // Bit 0 of flags is passed as is. The second argument is false only when bits 0
                // and 4 read exactly 16: flags 16 give false, while flags 17 or 0 give true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SyncStatusConverter.iconRenderer.render(this.icon, composer, 48);
                    break;
                } else {
                    // Skipping keeps the group's earlier output instead of rendering it again.
                    composer.skipToGroupEnd();
                    break;
                }
            // Any kind other than 0 lands here and repeats the same steps.
            default:
                long color2 = ((ColorOps) obj).value;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    SyncStatusConverter.iconRenderer.render(this.icon, composer2, 48);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
