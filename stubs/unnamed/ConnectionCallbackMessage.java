// Stand-in for Play services' PostInitCallback: the message that tells a client its service is connected.
package unnamed;

import android.os.Bundle;

public final class ConnectionCallbackMessage {
    public final GmsClient client;
    public final int statusCode;
    public final Bundle resolution;

    public ConnectionCallbackMessage(GmsClient client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
