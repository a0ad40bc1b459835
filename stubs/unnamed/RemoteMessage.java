// Stand-in for Firebase's RemoteMessage under its minified fields: g is the data bundle, h its notification once built.
package unnamed;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle g;
    public RemoteNotification h;

    public RemoteMessage(Bundle data) {
        this.g = data;
    }
}
