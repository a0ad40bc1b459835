// Stand-in for Compose's AndroidPaint under its minified name: i is the Android paint, j its shader; j(color), m(shader) and h(alpha) set them.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class pz8 {
    public final Paint i;
    public Shader j;

    public pz8(Paint paint) {
        this.i = paint;
    }

    public void j(long color) {
        i.setColor((int) (color >>> 32));
    }

    public void m(Shader shader) {
        this.j = shader;
        i.setShader(shader);
    }

    public void h(float alpha) {
        i.setAlpha(Math.round(alpha * 255.0f));
    }
}
