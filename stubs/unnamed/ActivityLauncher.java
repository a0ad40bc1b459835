// Stand-in for Navigation's ActivityNavigator: it starts activity destinations from its context.
package unnamed;

import android.content.Context;

public final class ActivityLauncher {
    public final Context context;

    public ActivityLauncher(Context context) {
        this.context = context;
    }
}
