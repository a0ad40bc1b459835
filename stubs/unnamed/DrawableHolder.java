// Stand-in for appcompat's DrawableWrapperCompat: a drawable that its callback invalidates and schedules.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableHolder extends Drawable {
}
