// Stand-in for androidx.core's NotificationCompat.Builder under its minified name and fields, built on Android's Notification.Builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

public final class jd4 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    /** Title, text and the intent a tap sends. */
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    /** Priority, category, silence and foreground-service behaviour. */
    public int j;
    public String v;
    public boolean E;
    public int B;
    /** Progress maximum, value and whether it is indeterminate. */
    public int o;
    public int p;
    public boolean q;
    /** Holds the small icon and the flags. */
    public final Notification D = new Notification();
    public final ArrayList<fd4> b = new ArrayList<>();
    private id4 style;

    public jd4(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    /** Sets or clears a notification flag. */
    public void d(int flag, boolean set) {
        D.flags = set ? D.flags | flag : D.flags & ~flag;
    }

    public void e(id4 style) {
        this.style = style;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setSmallIcon(D.icon)
                .setOngoing((D.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((D.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setPriority(j)
                .setCategory(v)
                .setForegroundServiceBehavior(B)
                .setProgress(o, p, q);
        if (E) {
            builder.setSound(null).setVibrate(null);
        }
        if (style != null) {
            Notification.InboxStyle inbox = new Notification.InboxStyle().setBigContentTitle(style.mBigContentTitle);
            for (Object line : style.b) {
                inbox.addLine((CharSequence) line);
            }
            builder.setStyle(inbox);
        }
        for (fd4 action : b) {
            builder.addAction(new Notification.Action.Builder(
                    action.icon != 0 ? Icon.createWithResource(context, action.icon) : null, action.title, action.intent).build());
        }
        return builder.build();
    }
}
