// Stand-in for Play services' log session id: a new random id for each sign-in client.
package unnamed;

import java.util.UUID;

public final class SessionIds {
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
