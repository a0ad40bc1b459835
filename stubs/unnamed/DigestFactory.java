// Stand-in for androidx.activity's dark-mode detectors of SystemBarStyle.auto (kinds 10 and 11), in a merged lambda class.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DigestFactory implements Function1 {
    public final int kind;

    public DigestFactory(int kind) {
        this.kind = kind;
    }

    /** Kinds 10 (status bar) and 11 (navigation bar): whether the resources are in night mode. */
    @Override
    public Object invoke(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
