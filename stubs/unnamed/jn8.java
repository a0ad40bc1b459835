// Stand-in for Compose UI's stringResource under its minified names: c plain, d with format arguments.
package unnamed;

import android.content.Context;

public final class jn8 {
    public static String c(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String d(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(id, args);
    }
}
