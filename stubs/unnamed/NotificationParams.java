// Stand-in for Firebase's NotificationParams: reads a message's notification keys out of its data bundle.
package unnamed;

import android.os.Bundle;

public final class NotificationParams {
    public static final String EVENT_FLAG = "gcm.n.e";
    public static final String TITLE = "gcm.n.title";
    public static final String BODY = "gcm.n.body";
    public static final String LINK = "gcm.n.link";

    public final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = data;
    }

    /** A message is a notification message when its data carries the flag "1". */
    public static boolean hasEventFlag(Bundle data) {
        return "1".equals(data.getString(EVENT_FLAG));
    }

    public String getString(String key) {
        return this.data.getString(key);
    }
}
