// Stand-in for androidx.activity-compose's rememberLauncherForActivityResult with the RequestPermission contract: the callback gets whether it was granted.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActivityResults {
    public static PermissionLauncher rememberLauncher(ResultContract contract, Function1 onResult, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = (Function1) result -> onResult.invoke(((java.util.Map) result).containsValue(Boolean.TRUE));
            composer.updateRememberedValue(remembered);
        }
        return ag8.c(new PermissionContract(0), (Function1) remembered, composer);
    }
}
