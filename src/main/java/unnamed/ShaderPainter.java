/*
 * A base painter that builds a shader for a size through createShader and reuses it until the size
 * changes. It then brings a paint holder's color, shader and alpha in line, setting each only when
 * it differs from the wanted value.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderPainter extends ac0 {
    public DelegatingAdapter shader;
    /**
     * The size the cached shader was built for; it is reset to this same starting value whenever
     * the cache is dropped.
     */
    public long cachedSize = 9205357640488583168L;

    @Override
    public final void a(float alpha, long size, pz8 paintHolder) {
        Paint paint = (Paint) paintHolder.i;
        DelegatingAdapter holder = this.shader;
        Shader shader = null;
        // A shader is rebuilt when none is cached or the size changed; an empty or infinite size
        // drops the cache instead of building one.
        if (holder == null || !PackedSize.equalsPacked(this.cachedSize, size)) {
            if (PackedSize.isEmptyOrInfinite(size)) {
                holder = null;
                this.shader = null;
                this.cachedSize = 9205357640488583168L;
            } else {
                holder = this.shader;
                if (holder == null) {
                    holder = new DelegatingAdapter();
                    this.shader = holder;
                }
                holder.delegate = this.createShader(size);
                this.shader = holder;
                this.cachedSize = size;
            }
        }
        long paintColor = PaintColors.INSTANCE.colorOf(paint);
        long defaultColor = ColorOps.DEFAULT;
        if (!ColorCompare.equal(paintColor, defaultColor)) {
            paintHolder.j(defaultColor);
        }
        // The shader is set only when it differs from the holder's current one, and a dropped
        // cache sets it to null.
        if (!k53.f((Shader) paintHolder.j, holder != null ? (Shader) holder.delegate : null)) {
            if (holder != null) {
                shader = (Shader) holder.delegate;
            }
            paintHolder.m(shader);
        }
        // Alpha is compared on a 0 to 1 scale, so a paint alpha of 128 reads as about 0.502.
        if (paint.getAlpha() / 255.0f != alpha) {
            paintHolder.h(alpha);
        }
    }

    public abstract Shader createShader(long size);
}
