/*
 * Opens a system settings screen from the translator as a new task, chosen by kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** System settings opened from the translator: kind 9 the text-to-speech voices, kind 10 the app's permissions. */
public final class ContextCallbacks implements Callback {
    public final Context context;
    public final int kind;

    public ContextCallbacks(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        // Only kind 9 opens the text-to-speech settings; every other kind opens this app's details
        // page, built from its own package name.
        Intent intent = kind == 9 ? new Intent("com.android.settings.TTS_SETTINGS")
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // The new-task flag lets startActivity run from a context that is not an activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
