// Stand-in for androidx.activity-compose's rememberLauncherForActivityResult under its minified name: registers once with the activity's registry.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Registers once and never unregisters, unlike Compose, which unregisters when the launcher leaves
 * composition.
 */
public final class ag8 {
    public static PermissionLauncher c(PermissionContract contract, Function1 onResult, Composer composer) {
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.Empty) {
            BaseActivity activity = (BaseActivity) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            launcher = activity.activityResults.register("compose_rq#" + System.identityHashCode(onResult), null, contract, onResult::invoke);
            composer.updateRememberedValue(launcher);
        }
        return (PermissionLauncher) launcher;
    }
}
