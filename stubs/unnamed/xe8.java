// Stand-in for Compose's rememberSaveable under its minified name: the value is remembered while its inputs stay the same; nothing outlives the process here.
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class xe8 {
    public static Object c(Object[] inputs, Function0 init, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty || !Arrays.equals((Object[]) ((Object[]) remembered)[0], inputs)) {
            remembered = new Object[] {inputs, init.invoke()};
            composer.updateRememberedValue(remembered);
        }
        return ((Object[]) remembered)[1];
    }
}
