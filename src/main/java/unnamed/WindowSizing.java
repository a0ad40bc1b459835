package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The window's size in dp (from the context's configuration), and a modifier sized to it (kept in the chain). */
public final class WindowSizing {
    public static final class WindowSize {
        public final int widthDp;
        public final int heightDp;

        public WindowSize(int widthDp, int heightDp) {
            this.widthDp = widthDp;
            this.heightDp = heightDp;
        }
    }

    public static WindowSize currentSize(Composer composer) {
        Configuration configuration = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext))
                .getResources().getConfiguration();
        return new WindowSize(configuration.screenWidthDp, configuration.screenHeightDp);
    }

    public static Modifier fillWith(ModifierFactory modifier, Object size) {
        return modifier.then(size);
    }
}
