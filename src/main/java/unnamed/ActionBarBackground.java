/*
 * Paints an ActionBarContainer's background by forwarding each draw and getOutline call to one of
 * the container's drawables, picked from the container's own flags at that moment. Nothing is
 * cached here, so any change to the container shows on the next draw. setAlpha and setColorFilter
 * accept their calls but do nothing, and getOpacity reports 0, the value of PixelFormat.UNKNOWN.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // When m is false, j is drawn first and k is drawn over it, but k only when n is also
        // true; when m is true, only l is drawn.
        if (!actionBarContainer.m) {
            Drawable drawable = actionBarContainer.j;
            if (drawable != null) {
                drawable.draw(canvas);
            }
            Drawable drawable2 = actionBarContainer.k;
            if (drawable2 != null && actionBarContainer.n) {
                drawable2.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable3 = actionBarContainer.l;
        if (drawable3 != null) {
            drawable3.draw(canvas);
        }
    }

    @Override 
    public final int getOpacity() {
        // 0 means the opacity is not declared, so the view system cannot treat this drawable as
        // opaque.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // Picks the outline the same way draw picks its layers, except that k is never used; when
        // the chosen drawable is null, the outline is left untouched.
        if (!actionBarContainer.m) {
            Drawable drawable = actionBarContainer.j;
            if (drawable != null) {
                drawable.getOutline(outline);
                return;
            }
            return;
        }
        if (actionBarContainer.l != null) {
            actionBarContainer.l.getOutline(outline);
        }
    }

    @Override 
    public final void setAlpha(int alpha) {
    }

    @Override 
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
