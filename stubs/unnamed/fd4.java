// Stand-in for androidx.core's NotificationCompat.Action under its minified name: a title, an icon and the intent it sends.
package unnamed;

import android.app.PendingIntent;

public final class fd4 {
    public final CharSequence title;
    public final int icon;
    public final PendingIntent intent;

    public fd4(CharSequence title, int icon, PendingIntent intent) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
    }
}
