package unnamed;

import androidx.media3.common.Player;
import kotlin.jvm.functions.Function0;

/** The player screen's sections; that screen is not in this build. */
public final class PlayerSections {
    public static void playerView(MediaInfo media, Player player, Function0 onAction, Composer composer, int changed) {
    }

    public static void details(MediaInfo media, Function0 onAction, Composer composer, int changed) {
    }
}
