// Stand-in for Compose UI's painterResource.
package unnamed;

import android.content.Context;

public final class PainterResources {
    /** painterResource under the name the device cards call. */
    public static Painter load(int resId, Composer composer, int changed) {
        return painterResource(resId, composer, changed);
    }

    public static Painter painterResource(int resId, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return new Painter(resId, context.getResources().getResourceEntryName(resId));
    }
}
