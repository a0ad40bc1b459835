/*
 * Routes a Drawable's invalidate and schedule callbacks to one of two targets, chosen by kind.
 * With kind 0, every callback is forwarded to a DrawableHolder's own self methods. Any other kind
 * treats the target as a DrawablePainter. There, invalidation bumps a counter state and
 * republishes the drawable's intrinsic size, and scheduling goes through the shared main-thread
 * Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.google.accompanist.drawablepainter.DrawablePainter;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    /**
     * Only 0 is tested. Every other value takes the DrawablePainter and Handler branch.
     */
    public final int kind;
    public final Object target;

    public DrawableCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        switch (this.kind) {
            case 0: {
                ((DrawableHolder) this.target).invalidateSelf();
                break;
            }
            default: {
                DrawablePainter painter = (DrawablePainter) this.target;
                StateCell invalidations = painter.l;
                // Reads the counter, adds one and writes it back. The value therefore changes on
                // every invalidation, even when the drawable's content is the same.
                invalidations.setValue(Integer.valueOf(((Number) invalidations.getValue()).intValue() + 1));
                Drawable drawable = painter.k;
                HandlerHolder handlerHolder = MainHandler.handler;
                long size;
                // A negative value in either dimension makes the whole size unspecified. For
                // example, 24 by -1 is treated the same as -1 by -1.
                if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
                    // Packed NaN width and height: the size is unspecified.
                    size = 9205357640488583168L;
                } else {
                    size = BleServiceUtils.packFloats(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                // The size state is rewritten on every invalidation, so a drawable whose intrinsic
                // size changes is reflected here without any other notification.
                painter.m.setValue(new PackedSize(size));
                break;
            }
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (this.kind) {
            case 0: {
                ((DrawableHolder) this.target).scheduleSelf(what, when);
                break;
            }
            default: {
                HandlerHolder handlerHolder = MainHandler.handler;
                ((Handler) handlerHolder.getValue()).postAtTime(what, when);
                break;
            }
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        switch (this.kind) {
            case 0: {
                ((DrawableHolder) this.target).unscheduleSelf(what);
                break;
            }
            default: {
                HandlerHolder handlerHolder = MainHandler.handler;
                ((Handler) handlerHolder.getValue()).removeCallbacks(what);
                break;
            }
        }
    }
}
