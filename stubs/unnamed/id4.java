// Stand-in for androidx.core's NotificationCompat.InboxStyle under its minified name: a big title and its lines.
package unnamed;

import java.util.ArrayList;

public final class id4 {
    public CharSequence mBigContentTitle;
    public final ArrayList b = new ArrayList();

    public id4(int kind) {
    }
}
