package unnamed;

import android.graphics.drawable.Drawable;

/** Shows a Drawable (an app's or a device's icon) as an icon node, in its own colours. */
public final class DrawableIconRenderer {
    public void render(Drawable drawable, Composer composer, int changed) {
        IconComposables.icon(drawable, null, Modifier.EMPTY, ColorOps.DEFAULT, composer, 0, 0);
    }
}
