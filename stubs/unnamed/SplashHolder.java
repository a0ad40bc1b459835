// Stand-in for androidx.activity's EdgeToEdge statics: the default navigation bar scrims and the implementation chosen once per process.
package unnamed;

import android.graphics.Color;

public final class SplashHolder {
    public static final int lightColor = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkColor = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static LegacySplashPainter splashPainter;
}
