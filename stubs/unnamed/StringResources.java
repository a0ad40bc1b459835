// Stand-in for Compose UI's stringResource: the string from the composition's context.
package unnamed;

import android.content.Context;

public final class StringResources {
    public static String stringResource(int resId, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(resId);
    }
}
